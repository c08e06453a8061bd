package source

import app.audio.data.AudioEntityQueries
import app.audio.data.AudioRequest
import app.audio.data.Status
import outcome.Outcome

/** The steps of the song repository (app.audio4.AudioRepository). */
interface AudioDataSource {
    val audioEntityQueries: AudioEntityQueries

    /** Downloads the finished song [id] and stores it. */
    suspend fun loadAudio(id: String): Outcome<Status, *>

    /** Sends [request] to the backend and stores the new song. */
    suspend fun insertAudio(request: AudioRequest, length: Int): Outcome<String, *>

    /** Stores song [id] for [request], whose JSON is [json]; a null status stores Processing. */
    suspend fun saveAudio(request: AudioRequest, id: String, json: String, status: Status?): Outcome<Unit, *>

    /** Sends [request] again for song [id]. */
    suspend fun updateAudio(id: String, request: AudioRequest, length: Int): Outcome<String, *>

    /** Asks the backend where song [id] stands. */
    suspend fun removeAudio(id: String): Outcome<Status, *>

    /** Sets the status of song [id]. */
    suspend fun queryAudio(id: String, status: Status): Outcome<Unit, *>
}
