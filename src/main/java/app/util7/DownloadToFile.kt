package app.util7

import android.content.Context
import app.audio.data.Status
import failure.GenerationFailure
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import melnorix.Audio
import outcome.Failure
import outcome.Outcome
import outcome.Success
import java.io.File
import java.io.IOException

/** Saves the song [source] in the app's files and gives the song as downloaded, named [title]. */
suspend fun downloadToFile(audio: Audio, title: String, source: ByteReadChannel, context: Context): Outcome<Audio, GenerationFailure> =
    try {
        val file = File(context.filesDir, audio.id + ".mp3")
        file.outputStream().use { source.copyTo(it) }
        Success(audio.copy(status = Status.Success, name = title, path = file.absolutePath))
    } catch (e: IOException) {
        Failure(GenerationFailure(e.message ?: "Download failed"))
    }
