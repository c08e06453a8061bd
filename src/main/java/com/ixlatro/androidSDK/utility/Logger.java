package com.ixlatro.androidSDK.utility;

import android.util.Log;

/** The SDK's log: INFO lines show only in debug mode (initializeIxlaTroSDK with isDebug). */
public final class Logger {
  private Logger() {}

  public static void i(String message) {
    if (Util.getDebugLevel() <= Util.LogLevel.INFO.intValue()) Log.i("IxlaTroSDK", message);
  }
}
