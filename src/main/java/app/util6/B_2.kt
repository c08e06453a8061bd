package app.util6

import android.content.Context
import e5.D_2
import saaz.models.Track

/** UiUtilsKt's media item helpers under the R8 name of their class, as the player actions call them. */
object B_2 {
    fun X(context: Context, track: Track) = buildMediaItem(context, track)

    fun Y(mediaItem: D_2, tracks: List<Track>) = findTrackByAudioId(mediaItem, tracks)
}
