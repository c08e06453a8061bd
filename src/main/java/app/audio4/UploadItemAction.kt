/*
 * Re-submits a stored request: it loads the entry by itemId, deletes it if its status is Failed,
 * inserts the request again with retryCount and, on Failure, saves the request with status Failed.
 */
package app.audio4

import app.audio.data.Status

import app.audio.data.AudioRequest

import app.audio.data.AudioStore

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class UploadItemAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val repository: AudioRepository,
    private val itemId: String,
    private val request: AudioRequest,
    private val retryCount: Int,
) : Action<Outcome<String>>{

    override suspend operator fun invoke(parent: CoroutineScope): Outcome<String> {
        holder.element = ResultCell(parent.coroutineContext)
        val stored = repository.database as AudioStore
        var db = holder.element.emit(stored.getAudioById(itemId))
        val body = repository.json.encodeToString(AudioRequest.serializer(), request)
        if(db.status == Status.Failed) {
            repository.delete(itemId)
        }
        val curr = repository.insertAudio(request, retryCount)
        // Record the failure on the stored entry before handing the result on
        if(curr is Failure) {
            // db.id comes from the entry read before any delete, so the failed save keeps the old
            // id.
            repository.saveAudio(request, db.id, body, Status.Failed)
        }
        return Success(holder.element.emit(curr))
    }
}
