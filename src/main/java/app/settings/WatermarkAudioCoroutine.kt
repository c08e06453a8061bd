/*
 * Delegates to the host's creator, which builds watermarked audio from watermarkFile alone, and
 * returns its result unchanged.
 */
package app.settings

import java.io.File
import media.result.DownloadState

class WatermarkAudioCoroutine(
    private val host: MediaHost,
    private val inputFile: File,
    private val outputFile: File,
    private val watermarkFile: File,
) {
    suspend fun run(): DownloadState {
        return host.creator.createWatermarkedAudio(watermarkFile)
    }
}
