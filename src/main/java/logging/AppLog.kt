package logging

import android.util.Log

/** The app's log: a message at an android.util.Log priority, with an optional error. */
object AppLog {
    fun log(priority: Int, message: String, error: Throwable?) {
        Log.println(priority, "AppLog", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }
}
