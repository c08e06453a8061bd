/*
 * Wraps a given file as an Audio or Video inside a Success result, built on the IO dispatcher, and
 * turns any thrown error into a Failure carrying a retry message. The methods share no state and
 * can be called in any order. createVideo and createWatermarkedVideo have identical bodies.
 */
package app.settings

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.result.Audio
import media.result.DownloadState
import media.result.Failure
import media.result.Success
import media.result.Video

class MediaCreator {
    /**
     * Only watermarkFile becomes the Audio; an error while constructing it yields the Failure
     * below rather than propagating.
     */
    suspend fun createWatermarkedAudio(watermarkFile: File): DownloadState {
        return try {
            withContext(Dispatchers.IO) {
                Success(Audio(watermarkFile))
            }
        } catch (e: Throwable) {
            Failure("Failed to create audio with watermark! Try again")
        }
    }

    suspend fun createVideo(backgroundFile: File): DownloadState {
        return try {
            withContext(Dispatchers.IO) {
                Success(Video(backgroundFile))
            }
        } catch (e: Throwable) {
            Failure("Failed to create video! Try again")
        }
    }

    suspend fun createWatermarkedVideo(backgroundFile: File): DownloadState {
        return try {
            withContext(Dispatchers.IO) {
                Success(Video(backgroundFile))
            }
        } catch (e: Throwable) {
            Failure("Failed to create video! Try again")
        }
    }
}
