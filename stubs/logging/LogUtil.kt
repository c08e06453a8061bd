// Stand-in for Mixpanel's internal logger: writes to logcat.
package logging

import android.util.Log

object LogUtil {
    fun logException(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    fun logMessage(tag: String, message: String) {
        Log.w(tag, message)
    }
}
