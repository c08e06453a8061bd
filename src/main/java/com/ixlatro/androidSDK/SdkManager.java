/*
 * The declarations group into setup (initializeIxlaTroSDK with an access ID and a debug flag), the
 * user's lifecycle (createUser, getUser, logout), event triggers whose overloads add properties, a
 * completion listener or a host activity, and per-user settings and attributes.
 */
package com.ixlatro.androidSDK;

import android.app.Activity;
import android.content.Context;

import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;

import java.util.HashMap;
import java.util.Map;

/** The survey SDK's public calls; SdkManagerImpl carries them out against the survey server. */
public interface SdkManager {
  void initializeIxlaTroSDK(Context context, String accessId, boolean isDebug);

  void createUser(String visitorId);

  void createUser(String visitorId, SdkInitialisationSuccessCallback callback);

  void createUserWithSampling(String visitorId);

  void getUser();

  void logout();

  void triggerEvent(String trigger);

  void triggerEvent(String trigger, HashMap<String, Object> properties);

  /**
   * The listener gets survey_id, group_id and event_name, as OnSurveyCompletionListener describes.
   */
  void triggerEvent(
      String trigger, HashMap<String, Object> properties, OnSurveyCompletionListener listener);

  void triggerEventWithActivity(Activity activity, String trigger);

  void triggerEventWithActivity(Activity activity, String trigger, HashMap<String, Object> properties);

  void setPlatform(String platform);

  void setSurveyLanguage(String language);

  void setSurveyTheme(String theme);

  void setUserAttribute(String filter, String filterValue, String dataType);

  void setUserEmail(String email);

  void setUserName(String name);

  void setUserProperties(Map<String, String> attributes);
}
