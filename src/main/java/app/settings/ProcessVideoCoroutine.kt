/*
 * Downloads url through the repository, then returns the creator's plain video for outputFile; the
 * download result is checked only for null.
 */
package app.settings

import java.io.File
import media.result.DownloadState
import media.result.Failure

class ProcessVideoCoroutine(
    private val repository: VideoRepository,
    private val url: String,
    private val inputFile: File,
    private val imageFile: File,
    private val outputFile: File,
) {
    suspend fun run(): DownloadState {
        val downloaded: File? = repository.downloadFile(url)
        // Null covers every download error except cancellation, which propagates instead.
        if (downloaded == null) {
            return Failure("Failed to download background Image, check internet")
        }
        return repository.creator.createVideo(outputFile)
    }
}
