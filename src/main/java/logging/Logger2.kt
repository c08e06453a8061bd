package logging

import android.util.Log

/** The app's logger, on top of android.util.Log. */
object Logger2 {
    fun log(level: LogLevel2, tag: String, error: Throwable?, message: String) {
        Log.println(Log.VERBOSE + level.ordinal, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    /** Logs an error message. */
    fun log(message: () -> String) {
        log(LogLevel2.ERROR, "Logger2", null, message())
    }
}
