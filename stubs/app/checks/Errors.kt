// Stand-in for Kotlin's collection error helpers under the renamed name app.checks.Errors.
package app.checks

object Errors {
    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}
