// Stand-in for kotlinx.coroutines' builders under an obfuscated name (Pf.E_2): delay, isActive, launch,
// runBlocking and CancellationException(message, cause).
package Pf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object E_2 {
    /** delay(millis), called from a frame. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(millis: Long, frame: Continuation<*>): Any? =
        (suspend { delay(millis) } as (Continuation<Any?>) -> Any?).invoke(frame as Continuation<Any?>)

    /** delay(millis), called from a suspend function. */
    @JvmStatic
    @JvmName("delay")
    suspend fun o(millis: Long) = delay(millis)

    /** isActive of a scope. */
    @JvmStatic
    fun z(scope: CoroutineScope) = scope.isActive

    /** launch(context, start, block) with its defaults mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** The same, for a suspend lambda written at the call. */
    @JvmStatic
    @JvmName("launchBlock")
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** runBlocking(context, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** CancellationException(message, cause) */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
