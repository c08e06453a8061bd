// Stand-in for a library's error helper under a renamed name.
package errors

object Failures {
    @JvmStatic
    fun stateError(message: String): IllegalStateException = IllegalStateException(message)
}
