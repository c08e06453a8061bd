/*
 * Holds a playlist's tracks together with an audio type that may be null.
 */
package playlist

import melnorix.AudioType
import saaz.models.Track as FlacAlbumTrack

data class PlaylistState(
    val tracks: List<FlacAlbumTrack>,
    val type: AudioType?
)
