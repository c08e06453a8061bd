// Stand-in for a logging API's Logger (renamed): info goes to logcat.
package logapi

interface NamedLogger {
    fun getName(): String

    fun info(message: String)
}
