// Stand-in for Ktor's ByteReadChannel.copyToBoth and split internals under renamed names: the block that
// copies one channel into two, and the completion handler that closes both.
package pipes

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Copies [origin] into [first] and [second] until it ends; a failure cancels all three. */
class BothCopyBlock(
    private val origin: ByteReadChannel,
    private val first: ByteChannel,
    private val second: ByteChannel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val buffer = ByteArray(4096)
        try {
            while (true) {
                val read = origin.readAvailable(buffer)
                if (read < 0) break
                if (!first.isClosedForWrite) first.writeFully(buffer, 0, read)
                if (!second.isClosedForWrite) second.writeFully(buffer, 0, read)
            }
            origin.closedCause?.let { throw it }
        } catch (cause: Throwable) {
            origin.cancel(cause)
            first.cancel(cause)
            second.cancel(cause)
        }
    }
}

/** split copies the same way as copyToBoth. */
typealias SplitCopyBlock = BothCopyBlock

class ChannelCloser(private val first: ByteChannel, private val second: ByteChannel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        first.close()
        second.close()
    }
}
