/*
 * Uploads a request and saves it locally: the request is encoded to JSON, its text is sent through
 * the cache's uploadAndGet, and the returned name is saved with that JSON.
 */
package app.audio4

import app.audio.data.AudioRequest

import melnorix.Lyrics

import melnorix.Prompt

import app.status2.UploadRepository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class SerializeItemAction(
    private val holder: Ref.ObjectRef<ResultCell>,
    private val repository: AudioRepository,
    private val request: AudioRequest,
    private val retryCount: Int,
) : Action<Outcome<String>> {

    override suspend operator fun invoke(parent: CoroutineScope): Outcome<String> {
        holder.element = ResultCell(parent.coroutineContext)
        val json = repository.json.encodeToString(AudioRequest.serializer(), request)
        // Both branches pass the same tags, reference audio and retryCount; the third argument is
        // true only for Lyrics and false for Prompt.
        val name = when (request) {
            is Lyrics -> (repository.cache as UploadRepository).uploadAndGet(request.lyrics, request.tags, true, request.referenceAudio, retryCount, false)
            is Prompt -> (repository.cache as UploadRepository).uploadAndGet(request.prompt, request.tags, false, request.referenceAudio, retryCount, false)
        }
        val result = holder.element.emit(name)
        val saved = repository.saveAudio(request, result, json, null)
        // A save that is not Success is returned as it is, so the caller gets that outcome instead
        // of the name.
        if (saved !is Success) return saved as Outcome<String>
        return Success(result)
    }
}
