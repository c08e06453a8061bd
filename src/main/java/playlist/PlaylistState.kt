package playlist

import melnorix.AudioType

/**
 * type is nullable, so a track list may carry no audio type.
 */
data class PlaylistState(
    val tracks: List<FlacAlbumTrack>,
    val type: AudioType?
)
