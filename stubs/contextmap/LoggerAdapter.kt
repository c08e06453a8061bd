// Stand-in for a logging API's MDC adapter (renamed).
package contextmap

interface LoggerAdapter {
    fun clear()

    fun copyThreadMap(): MutableMap<Any?, Any?>?

    fun setThreadMap(map: MutableMap<*, *>?)
}
