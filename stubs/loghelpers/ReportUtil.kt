// Stand-in for a logging API's Util.report (renamed): a message on standard error.
package loghelpers

object ReportUtil {
    @JvmStatic
    fun report(message: String) {
        System.err.println("SLF4J: $message")
    }
}
