/*
 * A share event that carries only a Context.
 */
package app.audio

import android.content.Context

internal data class ShareAudioAction(val context: Context) : DownloadEvent {
    override fun toString(): String = "ShareAudio(context=$context)"
}
