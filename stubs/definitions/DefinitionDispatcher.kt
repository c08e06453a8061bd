// Stand-in for kotlinx.coroutines' unlimited Channel (renamed): submit is trySend.
package definitions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

class DefinitionDispatcher {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun submit(value: Any?): ChannelResult<Unit> = channel.trySend(value)
}
