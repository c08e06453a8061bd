/*
 * Refreshes one local audio entry from its remote copy: it fetches the remote status by itemId,
 * loads the local entry, downloads the remote content to a file in the app context and upserts the
 * entry downloadToFile returns.
 */
package app.audio4

import app.audio.data.Status

import app.audio.data.AudioStore

import app.util7.AppHelpers.Companion.downloadToFile

import app.status2.UploadRepository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class SyncItemAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val repository: AudioRepository,
    private val itemId: String,
) : Action<Outcome<Status>> {

    override suspend operator fun invoke(parent: CoroutineScope): Outcome<Status> {
        holder.element = ResultCell(parent.coroutineContext)
        val remoteInput = (repository.cache as UploadRepository).getStatus(itemId, false)
        val remote = holder.element.emit(remoteInput)
        val localAudio = repository.database as AudioStore
        val localInput = localAudio.getAudioById(itemId)
        val audio = holder.element.emit(localInput)
        // Write the remote content to a file and store the updated entry
        val downloaded = holder.element.emit(downloadToFile(audio, audio.name, remote, repository.context))
        localAudio.upsertAudio(downloaded)
        // Reaching this point always yields Status.Success; the remote status fetched above is not
        // what is returned.
        return Success(Status.Success)
    }
}
