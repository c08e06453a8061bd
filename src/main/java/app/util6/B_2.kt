package app.util6

import android.content.Context
import androidx.media3.common.MediaItem
import saaz.models.Track

/** UiUtilsKt's media item helpers under the R8 name of their class, as the player actions call them. */
object B_2 {
    fun X(context: Context, track: Track) = buildMediaItem(context, track)

    fun Y(mediaItem: MediaItem, tracks: List<Track>) = findTrackByAudioId(mediaItem, tracks)
}
