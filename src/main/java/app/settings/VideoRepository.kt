/*
 * Downloads URLs into the app cache on the IO dispatcher, reporting failure as null. It also
 * starts the processing flows, passing this repository so they can download first and then use its
 * creator.
 */
package app.settings

import android.content.Context
import android.util.Log
import java.io.File
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepository(
    private val context: Context,
    val creator: MediaCreator,
) {
    suspend fun downloadFile(url: String): File? {
        return try {
            withContext(Dispatchers.IO) {
                // The fixed name means each download overwrites the previous one.
                val outFile: File = File(context.cacheDir, "downloaded.mp4")
                URL(url).openStream().use { input ->
                    outFile.outputStream().use { output ->
                        input.copyTo(output, bufferSize = 8 * 1024)
                    }
                }
                outFile
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as a failed
            // download.
            if (e is CancellationException) throw e
            // Any other error is logged and becomes null, which callers treat as a failed
            // download.
            Log.w("VideoRepository", "Download failed", e)
            null
        }
    }

    /**
     * Each call creates a new flow object and runs it at once.
     */
    suspend fun processBackground(url: String, imageFile: File, outputFile: File) =
        ProcessBackgroundCoroutine(this, url, imageFile, outputFile).run()

    suspend fun processVideo(url: String, inputFile: File, imageFile: File, outputFile: File) =
        ProcessVideoCoroutine(this, url, inputFile, imageFile, outputFile).run()
}
