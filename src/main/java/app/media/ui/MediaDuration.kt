package app.media.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.File

/** Reads a song file's length, for the finished-song analytics. */
object MediaDuration {
    /** The length of [file] in milliseconds, or null when it can't be read. */
    fun readMediaDurationMs(context: Context, file: File): Long? = try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } finally {
            retriever.release()
        }
    } catch (e: Throwable) {
        null
    }
}
