package app.audio.data

import melnorix.Audio
import outcome.Outcome

/** The songs stored on this device. */
interface AudioStore {
    fun getAudioById(id: String): Outcome<Audio, *>

    fun insertOrReplace(audio: Audio)

    /** Updates status, name and path of a stored song, or inserts it when it is new. */
    suspend fun upsertAudio(audio: Audio): Boolean
}
