/*
 * Wraps one SdkSharedPreference under fixed keys, so each getter returns "" for a value never
 * saved, except language and theme, which fall back to defaults. The executor is static, so every
 * CompositionRoot shares one daemon thread, and tasks submitted through any instance run one at a
 * time in submission order; Endpoints, by contrast, is created per instance.
 */
package com.ixlatro.androidSDK.common;

import android.content.Context;

import com.ixlatro.androidSDK.networking.Endpoints;
import com.ixlatro.androidSDK.utility.SdkSharedPreference;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * What SdkManagerImpl works with: the stored values (access ID, auth token, survey status "t"/"f",
 * settings, the values last sent), the endpoints and one background thread for the SDK's tasks.
 */
public class CompositionRoot {
  /**
   * A single thread keeps the SDK's background tasks serial; the daemon flag lets the process exit
   * without waiting for it.
   */
  private static final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "survey-sdk");
    thread.setDaemon(true);
    return thread;
  });
  private final SdkSharedPreference prefs;
  private final Endpoints endpoints = new Endpoints();

  public CompositionRoot(Context context) {
    prefs = new SdkSharedPreference(context);
  }

  public ExecutorService getExecutorService() { return executor; }
  public Endpoints getEndpoints() { return endpoints; }
  public SdkSharedPreference getSdkSharedPreference() { return prefs; }

  public String getAccessID() { return prefs.get("access_id"); }
  public void saveAccessID(String accessId) { prefs.put("access_id", accessId); }
  public String getAuthToken() { return prefs.get("auth_token"); }
  public void saveAuthToken(String token) { prefs.put("auth_token", token); }
  /** "f" while a survey is asked for or showing, "t" when another may show. */
  public String getSurveyStatus() { return prefs.get("survey_status"); }
  public void saveCanShowSurvey(String status) { prefs.put("survey_status", status); }

  /**
   * An empty stored language means unset, and the device locale's language code is used then, e.g.
   * "en" on an English device; that fallback is not saved.
   */
  public String getPreferredLanguage() {
    String language = prefs.get("language");
    return language.isEmpty() ? Locale.getDefault().getLanguage() : language;
  }
  public void savePreferredLanguage(String language) { prefs.put("language", language); }
  public String getPreferredTheme() {
    String theme = prefs.get("theme");
    // With nothing stored the theme is "light"; any saved string, even an unexpected one, is
    // returned as is.
    return theme.isEmpty() ? "light" : theme;
  }
  public void savePreferredTheme(String theme) { prefs.put("theme", theme); }
  public String getTargetPlatform() { return prefs.get("platform"); }
  public void saveTargetPlatform(String platform) { prefs.put("platform", platform); }

  public String getLastUpdatedAttribute() { return prefs.get("last_attribute"); }
  /**
   * The last sent values are kept as JSON text, so callers get back strings to compare or parse,
   * not objects.
   */
  public void saveLastUpdatedAttribute(JSONObject attributes) { prefs.put("last_attribute", attributes.toString()); }
  public String getLastUpdatedEmail() { return prefs.get("last_email"); }
  public void saveLastUpdatedEmail(JSONObject email) { prefs.put("last_email", email.toString()); }
  public String getLastUpdatedName() { return prefs.get("last_name"); }
  public void saveLastUpdatedName(JSONObject name) { prefs.put("last_name", name.toString()); }
  public void saveUserPropertiesAttribute(JSONObject properties) { prefs.put("user_properties", properties.toString()); }
  public String getLastApiCallDateTime() { return prefs.get("last_app_open"); }
  public void saveLastApiCallDateTime(String date) { prefs.put("last_app_open", date); }
  public String getUserSampling() { return prefs.get("user_sampling"); }
  public void saveUserSampling(String date) { prefs.put("user_sampling", date); }
}
