/*
 * Decides which audio file to hand on for a track. Any plan other than Free gets the track's own
 * file untouched. For a free-plan track, the track and a bundled watermark clip from raw resources
 * are copied into the cache, and the media host merges them. A successful merge returns its
 * output; a failed one returns the plain cached copy.
 */
package app.audio2

import android.content.Context
import app.billing.LayoutStore
import ai.prinolix.musicly.R
import media.result.Audio as AudioFile
import media.result.Failure
import media.result.Success
import media.result.file
import app.settings.MediaHost
import app.subscription.model.PlanType
import app.util2.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import saaz.models.Track

class AudioWatermarkProcessor(
    private val context: Context, private val repository: MediaHost,
    private val watermarkSource: LayoutStore,
) {

    suspend fun processAudio(track: Track): AudioFile {
        // Only the first emitted subscription state is read, so a plan change after this point
        // does not affect this call.
        val subscriptionState = watermarkSource.invoke().first()
        val originalFile = File(track.path)
        // Only the free plan gets the watermark
        if (subscriptionState.plan != PlanType.Free) {
            return AudioFile(originalFile)
        }

        // This fixed cache name is shared with the video savers in this package, so each call
        // overwrites the previous copy.
        val updatedFile = File(context.cacheDir, "updated_audio.mp3")
        originalFile.inputStream().use { input ->
            updatedFile.outputStream().use { output ->
                input.copyTo(output, 8192)
            }
        }

        val watermarkFile = File(context.cacheDir, "watermark.mp3")
        context.resources.openRawResource(R.raw.watermark).use { input ->
            watermarkFile.outputStream().use { output ->
                input.copyTo(output, 8192)
            }
        }

        // The track name goes through the safe-name helper before it becomes part of a cache file
        // name.
        val outputFile =
            File(context.cacheDir, "${AppUtils.toSafeFileName(track.name)}_with_watermark.mp3")
        val result = withContext(Dispatchers.IO) {
            repository.watermarkAudio(updatedFile, watermarkFile, outputFile)
        }

        return when (result) {
            is Success -> AudioFile(result.output.file)
            is Failure -> AudioFile(updatedFile)
        }
    }

}
