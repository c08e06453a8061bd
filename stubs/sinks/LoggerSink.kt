// Stand-in for a logger callback interface (renamed): one message.
package sinks

interface LoggerSink {
    fun logMessage(message: String)
}
