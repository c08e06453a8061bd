// Stand-in for a logging API's LoggerFactory (renamed): one logcat logger per name.
package logapi

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

object LoggerRegistry {
    /** Whether a logger name that differs from its caller's class is reported; off unless set. */
    @JvmField
    var detectMismatch = false

    private val loggers = ConcurrentHashMap<String, NamedLogger>()

    @JvmStatic
    fun getLogger(name: String): NamedLogger = loggers.getOrPut(name) {
        object : NamedLogger {
            override fun getName() = name

            override fun info(message: String) {
                Log.i(name.takeLast(23), message)
            }
        }
    }
}
