// Stand-in for kotlinx.coroutines' channel types under obfuscated names (Rf.*), over the real
// channels: D_2 a SendChannel, C_2 a ReceiveChannel, r a failed ChannelResult, u_2 the block of
// trySendBlocking.
package Rf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

class D_2(@JvmField val channel: SendChannel<Any?>) {
    /** trySend: Unit when sent, an [r] when the channel is full or closed. */
    fun j(element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else r(result.exceptionOrNull())
    }
}

/** A failed (or closed) ChannelResult. */
class r(@JvmField val cause: Throwable?)

class C_2(@JvmField val channel: ReceiveChannel<Any?>) {
    /** cancel */
    fun b(cause: CancellationException?) = channel.cancel(cause)
}

/** trySendBlocking's block: sends the element, suspending until there is room. */
@Suppress("UNUSED_PARAMETER")
fun u_2(channel: D_2, element: Any?, unused: Any?): suspend CoroutineScope.() -> Unit = { channel.channel.send(element) }
