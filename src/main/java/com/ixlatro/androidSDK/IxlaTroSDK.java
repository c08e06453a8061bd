package com.ixlatro.androidSDK;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK keeps in memory between calls: the user's trigger lists as the server last sent
 * them, and whether the server accepted the last survey answer as valid.
 */
public final class IxlaTroSDK {
  private static ArrayList<String> activeTriggers;
  private static ArrayList<String> allTriggers;
  /** [{"trigger": name, "properties": [keys sent with it before]}, ...] */
  private static JSONArray triggerWithEvents = new JSONArray();
  private static boolean validResponse;

  private IxlaTroSDK() {}

  /** Triggers that have a survey for this user. */
  public static ArrayList<String> getActiveTriggersList() {
    return activeTriggers;
  }

  /** Every trigger the server knows for this user. */
  public static ArrayList<String> getAllTriggersList() {
    return allTriggers;
  }

  public static void saveActiveTriggers(ArrayList<String> triggers) {
    activeTriggers = triggers;
  }

  public static void saveAllTriggers(ArrayList<String> triggers) {
    allTriggers = triggers;
  }

  public static void saveTriggerWithEvents(JSONArray triggers) {
    triggerWithEvents = triggers;
  }

  /** True when a property key is sent that the server has not yet seen with this trigger. */
  public static Boolean checkNewPropertyInTrigger(String trigger, Map<String, Object> properties) {
    if (properties == null || properties.isEmpty()) return false;
    JSONArray known = new JSONArray();
    for (int i = 0; i < triggerWithEvents.length(); i++) {
      JSONObject entry = triggerWithEvents.optJSONObject(i);
      if (entry != null && trigger.equals(entry.optString("trigger"))) {
        known = entry.optJSONArray("properties") == null ? known : entry.optJSONArray("properties");
      }
    }
    for (String key : properties.keySet()) {
      boolean seen = false;
      for (int i = 0; i < known.length() && !seen; i++) seen = key.equals(known.optString(i));
      if (!seen) return true;
    }
    return false;
  }

  public static void saveValidResponse(boolean valid) {
    validResponse = valid;
  }

  public static boolean getValidResponse() {
    return validResponse;
  }
}
