package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's stored values, as strings in one preferences file ("" when unset). */
public class SdkSharedPreference {
  /** Values that belong to the signed-in user; the access ID and the language, theme and platform settings stay. */
  private static final String[] USER_KEYS = {
    "auth_token", "survey_status", "last_attribute", "last_email", "last_name", "user_properties",
    "last_app_open", "user_sampling"
  };
  private final SharedPreferences prefs;

  public SdkSharedPreference(Context context) {
    prefs = context.getSharedPreferences("ixlatro_sdk", Context.MODE_PRIVATE);
  }

  public String get(String key) {
    return prefs.getString(key, "");
  }

  public void put(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  public void clearDataOnLogout() {
    SharedPreferences.Editor editor = prefs.edit();
    for (String key : USER_KEYS) editor.remove(key);
    editor.apply();
  }
}
