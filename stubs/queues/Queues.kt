// Stand-in for kotlinx.coroutines' BufferedChannel and ConflatedBufferedChannel (internal there, renamed
// here): channels made by the public Channel() factory, which picks the same classes.
package queues

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class BufferedQueue<E>(capacity: Int, onUndelivered: ((E) -> Unit)?, overflow: BufferOverflow = BufferOverflow.SUSPEND) :
    Channel<E> by Channel(capacity, overflow, onUndelivered)

/** A queue that drops the oldest or the latest element when full. */
class OverflowQueue<E>(capacity: Int, overflow: BufferOverflow?, onUndelivered: ((E) -> Unit)?) : BufferedQueue<E>(capacity, onUndelivered, overflow!!)

object QueueDefaults {
    /** Channel.BUFFERED's capacity: the kotlinx.coroutines.channels.defaultBuffer property, 64 by default. */
    @JvmField
    val defaultCapacity: Int = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64)
}
