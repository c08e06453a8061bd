/*
 * Lists the songs still pending or processing: JobProgressTracker runs the getPendingAudio query
 * on the repository's database and turns each row into an Audio.
 */
package app.ads

import app.audio4.AudioRepository
import app.audio.data.audio
import melnorix.Audio

/** The songs whose generation is still open. */
interface ProgressTracker {
    suspend operator fun invoke(): List<Audio>
}

class JobProgressTracker(private val audioRepository: AudioRepository) : ProgressTracker {
    override suspend fun invoke(): List<Audio> =
        audioRepository.database.audioEntityQueries.getPendingAudio().executeAsList()
            .map { audio(it.id, it.status, it.name, it.path, it.isPlayed, it.payload, it.createdAt) }
}
