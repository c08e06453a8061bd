/*
 * Ends the save-video-to-device flow for one track. A Failure state resets the UI to defaults,
 * sends DownloadFailure and stops there. A Success state copies the downloaded file into the
 * MediaStore video collection as a new entry with a cleaned-up name. The inserted Uri, or null
 * after any error, then decides between a toast that clears the download flags and a
 * SaveVideoFailure event followed by a reset to defaults.
 */
package app.audio

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import saaz.models.Track
import java.io.File
import app.util2.AppUtils
import kotlinx.coroutines.flow.update
import media.result.DownloadState
import media.result.Failure
import media.result.Success
import media.result.file

// Finishes a save-video-to-device flow once the video file is available: shows a success toast
// and clears the download flags, or restores defaults and emits an error event upon failure.
class SaveVideoToGalleryJob(
    private val context: Context,
    private val item: Track,
    private val downloadState: DownloadState,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        val sourceFile = when (downloadState) {
            is Failure -> {
                viewModel.uiState.update { it.withDefaultSettings() }
                viewModel.events.send(DownloadFailure.INSTANCE)
                return
            }

            is Success -> downloadState.output.file
        }
        val filename = item.name + ".mp4"
        val ok = try {
            // The name is cut to 40 characters before cleaning, and each disallowed character
            // becomes one underscore, so the length stays at most 40; for example "Me/You.mp4"
            // becomes "Me_You.mp4".
            val safeName = filename
                .take(40)
                .replace(Regex("[^a-zA-Z0-9._ -]"), "_")

            // From Android Q the primary external volume is chosen explicitly; older releases use
            // the deprecated fixed external Uri.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                @Suppress("DEPRECATION") MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, safeName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // RELATIVE_PATH is only set on Q and later, placing the file under Movies in an
                // "Ai Music" folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + File.separator + "Ai Music"
                    )
                }
            }

            val uri = context.contentResolver.insert(collection, values)
            if (uri != null) {
                try {
                    context.contentResolver.openOutputStream(uri)?.use { out ->
                        sourceFile.inputStream().use { it.copyTo(out, DEFAULT_BUFFER_SIZE) }
                    }
                } catch (e: Throwable) {
                    // Removes the row just inserted so a failed copy leaves no half-written entry,
                    // then rethrows so the outer catch turns the result into null.
                    context.contentResolver.delete(uri, null, null)
                    throw e
                }
                uri
            } else null
        } catch (e: Throwable) {
            null
        }

        // ok holds the inserted Uri; it is null if insert returned null or anything in the block
        // threw.
        if (ok != null) {
            AppUtils.showToast(
                context,
                "File Downloaded to gallery.."
            )
            viewModel.uiState.update {
                it.copy(showDiscardDownload = false, downloading = false)
            }
        } else {
            viewModel.events.send(SaveVideoFailure.INSTANCE)
            viewModel.uiState.update { it.withDefaultSettings() }
        }
    }
}
