package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Toasts, the SDK's log level and the date stamps of its once-a-day calls. */
public final class Util {
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private static int debugLevel = LogLevel.OFF.intValue();

  private Util() {}

  /** Log levels, ordered like java.util.logging's: a message shows when its level is at least the set one. */
  public enum LogLevel {
    INFO(800),
    OFF(Integer.MAX_VALUE);

    private final int value;

    LogLevel(int value) {
      this.value = value;
    }

    public int intValue() {
      return value;
    }
  }

  public static void setDebugLevel(int level) {
    debugLevel = level;
  }

  static int getDebugLevel() {
    return debugLevel;
  }

  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  public static String getCurrentDate() {
    return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
  }

  /** Whole hours from a getCurrentDate() stamp until now; -1 when the stamp can't be read. */
  public static long findDifference(String date) {
    try {
      return (System.currentTimeMillis() - new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date).getTime()) / 3_600_000L;
    } catch (ParseException e) {
      return -1;
    }
  }
}
