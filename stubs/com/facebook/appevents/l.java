// Stand-in for the Facebook AppEvents logger (obfuscated name kept): writes events to logcat.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class l {
    public l(Context context, String applicationId) {}

    /** Logs an event with a value to sum and its parameters. */
    public void e(String eventName, double valueToSum, Bundle parameters) {
        Log.d("AppEvents", eventName + " " + valueToSum + " " + parameters);
    }
}
