/*
 * Changes one stored audio entry's status: it loads the entry by itemId, copies it with the given
 * status and upserts the copy.
 */
package app.audio4

import app.audio.data.Status

import app.audio.data.AudioStore

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class ArchiveItemAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val repository: AudioRepository,
    private val itemId: String,
    private val status: Status,
) : Action<Outcome<Unit>> {

    override suspend operator fun invoke(parent: CoroutineScope): Outcome<Unit> {
        // Each call puts a new ResultCell on the caller's context into the shared holder before
        // any emit uses it.
        holder.element = ResultCell(parent.coroutineContext)
        val connection = repository.database as AudioStore
        val curr = holder.element.emit(connection.getAudioById(itemId))
        val new = curr.copy(status = status)
        connection.upsertAudio(new)
        return Success(Unit)
    }
}
