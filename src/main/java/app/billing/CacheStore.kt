package app.billing

import app.audio.data.AudioEntity
import app.audio4.AudioPayload
import app.capture.CaptureRequest
import app.result.Outcome

/** The song repository as the generation use cases use it. */
interface CacheStore {
    /** Starts generating [request] as a new song for style [styleId]. */
    suspend fun insertAudio(request: CaptureRequest, styleId: Int): Outcome<Any?>

    suspend fun findAudio(id: String): AudioEntity?

    /** Generates song [id] again from [payload], [length] seconds long. */
    suspend fun updateAudio(id: String, payload: AudioPayload, length: Int): Outcome<Any>
}
