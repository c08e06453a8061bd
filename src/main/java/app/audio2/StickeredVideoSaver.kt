/*
 * Copies a track's audio into the cache, then has the video repository combine the video at the
 * URL with that audio and a sticker file. The result goes into a cache file named after the track
 * with a _stickered suffix, and the repository's download state is returned.
 */
package app.audio2

import android.content.Context
import media.result.DownloadState
import app.settings.VideoRepository
import app.util2.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import saaz.models.Track

class StickeredVideoSaver(private val context: Context, private val repository: VideoRepository) {

    suspend operator fun invoke(track: Track, stickerFile: File, videoUrl: String): DownloadState {
        val originalFile = File(track.path)
        val updatedFile = File(context.cacheDir, "updated_audio.mp3")
        originalFile.inputStream().use { input ->
            updatedFile.outputStream().use { output ->
                input.copyTo(output, 8192)
            }
        }

        val outputFile =
            File(context.cacheDir, "${AppUtils.toSafeFileName(track.name)}_stickered.mp4")
        // Only the repository call is moved to the IO dispatcher; the file copy above runs on the
        // caller's context.
        return withContext(Dispatchers.IO) {
            repository.processVideo(
                videoUrl,
                updatedFile,
                stickerFile,
                outputFile,
            )
        }

    }
}
