/*
 * Copies a track's audio into the cache and hands it to the video repository's background
 * processing. The repository also gets the video URL and an .mp4 output path named after the
 * track, and its download state is returned as is.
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

class LinkedAudioSaver(private val context: Context, private val linkRepository: VideoRepository) {

    suspend operator fun invoke(track: Track, videoUrl: String): DownloadState {
        val originalFile = File(track.path)
        // This is the same fixed cache name the other savers use, so each call replaces the
        // previous copy.
        val updatedFile = File(context.cacheDir, "updated_audio.mp3")
        originalFile.inputStream().use { input ->
            updatedFile.outputStream().use { output ->
                input.copyTo(output, 8192)
            }
        }

        val outputFile = File(context.cacheDir, "${AppUtils.toSafeFileName(track.name)}.mp4")
        return withContext(Dispatchers.IO) {

            linkRepository.processBackground(videoUrl, updatedFile, outputFile)
        }
    }
}
