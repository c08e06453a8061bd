package app.settings

import java.io.File

/** Puts the watermark on a song through the media creator (WatermarkAudioCoroutine). */
class MediaHost(val creator: MediaCreator) {
    suspend fun watermarkAudio(inputFile: File, watermarkFile: File, outputFile: File) =
        WatermarkAudioCoroutine(this, inputFile, outputFile, watermarkFile).run()
}
