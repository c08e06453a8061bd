// Stand-in for Kotlin's SuspendLambda (obfuscated name qf.i): the frame of a suspend lambda. It
// resumes itself through invokeSuspend and hands the result (or failure) to its completion.
package qf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
abstract class i(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    private val completion = completion as Continuation<Any?>?

    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val done = completion!!
        val outcome = try {
            invokeSuspend(result.getOrElse { return done.resumeWith(Result.failure(it)) })
        } catch (e: Throwable) {
            return done.resumeWith(Result.failure(e))
        }
        if (outcome !== COROUTINE_SUSPENDED) done.resumeWith(Result.success(outcome))
    }
}
