/*
 * Downloads url through the repository and, if that succeeds, returns the creator's watermarked
 * video built from outputFile.
 */
package app.settings

import java.io.File
import media.result.DownloadState
import media.result.Failure

class ProcessBackgroundCoroutine(
    private val repository: VideoRepository,
    private val url: String,
    private val imageFile: File,
    private val outputFile: File,
) {
    suspend fun run(): DownloadState {
        val downloadedFile: File? = repository.downloadFile(url)
        // A null here means downloadFile caught an error other than cancellation.
        if (downloadedFile == null) {
            return Failure("Failed to download background Image")
        }
        return repository.creator.createWatermarkedVideo(outputFile)
    }
}
