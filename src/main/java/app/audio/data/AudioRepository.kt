/*
 * Reads and writes Audio records through the audioEntityQueries of the given AppDatabase, as an
 * AudioStore. A lookup turns a row's fields back into an Audio through audio(). Writes store
 * status as its value and isPlayed as 1L or 0L. upsertAudio chooses between a partial update and a
 * full insertOrReplace, depending on whether the id already has a row.
 */
package app.audio.data

import android.content.res.Resources
import app.audio.data.AudioStore as AudioDataSource
import db.AppDatabase
import errors.ExceptionError
import outcome.Failure
import outcome.Outcome
import outcome.Success
import melnorix.Audio

/**
 * Facilitates local data operations for the `Audio` entity.
 */
class AudioRepository(
    appDatabase: AppDatabase,

    ) : AudioDataSource {

    private val database = appDatabase.audioEntityQueries

    override fun getAudioById(id: String): Outcome<Audio, ExceptionError> {
        // executeAsOneOrNull yields null when no row has this id, which selects the Failure
        // branch.
        val audioEntity = database.getAudioById(id).executeAsOneOrNull()

        return if (audioEntity != null) {
            val foundAudio = audio(
                audioEntity.id,
                audioEntity.status,
                audioEntity.name,
                audioEntity.path,
                audioEntity.isPlayed,
                audioEntity.payload,
                audioEntity.createdAt,
            )
            Success(foundAudio)
        } else {
            // A missing id is reported as a Failure that wraps a NotFoundException; nothing is
            // thrown to the caller.
            Failure(ExceptionError(Resources.NotFoundException("Audio not found")))
        }
    }

    override fun insertOrReplace(audio: Audio) {
        with(audio) {
            database.insertOrReplace(
                id = id,
                status = status.value,
                name = name,
                path = path,
                isPlayed = if (isPlayed) 1L else 0L,
                payload = payload,
                createdAt = createdAt,
            )
        }
    }

    override suspend fun upsertAudio(audio: Audio): Boolean {
        val foundAudio = database.getAudioById(audio.id).executeAsOneOrNull()
        return if (foundAudio != null) {
            with(audio) {
                // An existing row has only status, name and path rewritten; its stored isPlayed,
                // payload and createdAt are kept.
                database.updateAudio(
                    status = status.value,
                    name = name,
                    path = path,
                    id = id
                )
            }
            true
        } else {
            insertOrReplace(audio)
            // Both branches return true, so the result does not tell an update apart from an
            // insert.
            true
        }
    }
}
