/*
 * Adapts AudioRepository to CacheStore. Insert and update results are converted from
 * outcome.Outcome to app.result.Outcome, while findAudio reads the row straight from the database
 * query.
 */
package app.billing

import app.audio.data.AudioEntity
import app.audio4.AudioPayload
import app.audio4.AudioRepository
import app.capture.CaptureRequest
import app.result.Outcome

/** The song repository as the generation use cases use it: [repository]'s steps, their results as Outcome. */
class AudioCacheStore(private val repository: AudioRepository) : CacheStore {
    override suspend fun insertAudio(request: CaptureRequest, styleId: Int) = outcomeOf(repository.insertAudio(request, styleId))

    override suspend fun findAudio(id: String): AudioEntity? =
        repository.database.audioEntityQueries.getAudioById(id).executeAsOneOrNull()

    override suspend fun updateAudio(id: String, payload: AudioPayload, length: Int): Outcome<Any> =
        outcomeOf(repository.updateAudio(id, payload, length))

    /**
     * A null success value becomes Unit so the result fits Outcome<Any>; a failure keeps its
     * value.
     */
    private fun outcomeOf(result: outcome.Outcome<*, *>): Outcome<Any> = when (result) {
        is outcome.Success -> Outcome.Success(result.value ?: Unit)
        is outcome.Failure -> Outcome.Failure(result.value)
    }
}
