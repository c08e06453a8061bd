/*
 * An init event with the Context, the track and an image file.
 */
package app.audio

import android.content.Context
import saaz.models.Track
import java.io.File

data class InitAction(
    val context: Context, val track: Track, val image: File
) : DownloadEvent {
    override fun toString(): String = "Init(context=$context, track=$track, image=$image)"
}
