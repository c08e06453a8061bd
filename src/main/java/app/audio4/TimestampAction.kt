/*
 * Reads an item's current status from the remote result: it fetches the result by itemId and maps
 * a record's statusCode to a Status through Status.fromCode.
 */
package app.audio4

import app.audio.data.Status

import app.status2.UploadRepository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class TimestampAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val repository: AudioRepository,
    private val itemId: String,
) : Action<Outcome<Status>> {

    override suspend operator fun invoke(parent: CoroutineScope): Outcome<Status>{
        holder.element = ResultCell(parent.coroutineContext)
        val audioContent = repository.cache as UploadRepository
        val audioInput = audioContent.fetchResult(itemId, false)
        val audio = holder.element.emit(audioInput)
        // The status is taken from the first record only
        val unsent = audio.records.first()
        val currentCreatedAt = unsent.statusCode
        val status = Status.fromCode(currentCreatedAt)
        return Success(status)
    }
}
