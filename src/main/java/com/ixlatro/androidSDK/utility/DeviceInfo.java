package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;

/** What the SDK tells the server about the device and app: request headers and the new user's fields. */
public class DeviceInfo {
  /** The manifest meta-data that carries the app's access ID. */
  private static final String ACCESS_ID_KEY = "com.ixlatro.androidSDK.ACCESS_ID";
  private final Context context;

  public DeviceInfo(Context context) {
    this.context = context;
  }

  public HashMap<String, String> getHeaderMap(String authToken) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Accept", "application/json");
    if (authToken != null && !authToken.isEmpty()) headers.put("Authorization", "Bearer " + authToken);
    return headers;
  }

  public HashMap<String, String> getCreateUserHashMap(String visitorId, String accessId) {
    HashMap<String, String> fields = new HashMap<>();
    fields.put("visitor_id", visitorId);
    fields.put("access_id", accessId);
    fields.put("platform", "android");
    fields.put("os_version", Build.VERSION.RELEASE);
    fields.put("device_model", Build.MODEL);
    fields.put("app_package", context.getPackageName());
    return fields;
  }

  /** The access ID from the manifest's meta-data, or null when it has none. */
  public String fetchAccessIdFromManifest() {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return metaData == null ? null : metaData.getString(ACCESS_ID_KEY);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
