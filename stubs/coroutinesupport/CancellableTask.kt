// Stand-in for kotlinx.coroutines' CancellableContinuation (renamed).
package coroutinesupport

interface CancellableTask {
    fun cancel(cause: Throwable?): Boolean

    fun resumeWith(value: Any?)
}
