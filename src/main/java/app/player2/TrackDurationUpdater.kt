package app.player2

import android.content.Context
import app.ads.AdConfig
import app.media.ui.MediaUiHelpers
import kotlinx.coroutines.flow.first
import tracking.Analytics
import java.io.File

/**
 * Sends a finished generation's data: with the given failure message, or else with the duration
 * read from the track's file.
 */
class TrackDurationUpdater(
    private val context: Context,
    private val trackSource: GenerationDataFetcher,
    private val trackStore: Analytics,
    private val durationAction: AdConfig,
) : suspend (String, String?) -> Unit {
    /**
     * A given failure message is the only change written, and the file is not read. Failures
     * after loading are printed, not rethrown.
     */
    override suspend fun invoke(songId: String, error: String?) {
        // Nothing is written when no track data exists for this id.
        val trackData = trackSource(songId) ?: return
        runCatching {
            if (error != null) {
                trackStore.track(trackData.copy(processingStatus = false, processingError = error))
                return
            }
            // Only the first emitted list is checked, so later updates are not waited for.
            val existingFile = durationAction().first().firstOrNull { it.id == songId }
            // Falls back to the stored duration when there is no file or it can't be read
            val fileDuration = existingFile?.let { audio ->
                MediaUiHelpers.readDurationSeconds(context, File(audio.path))
            } ?: trackData.duration

            trackStore.track(trackData.copy(duration = fileDuration))
        }.onFailure(Throwable::printStackTrace)
    }
}
