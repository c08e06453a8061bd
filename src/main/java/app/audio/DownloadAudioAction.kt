/*
 * A download-audio event that carries only a Context.
 */
package app.audio

import android.content.Context

data class DownloadAudioAction(
    val context: Context
) : DownloadEvent {
    override fun toString(): String = "DownloadAudio(context=$context)"
}
