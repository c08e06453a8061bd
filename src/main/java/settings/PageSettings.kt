package settings

import playlist.PlaybackStatus
import playlist.RepeatMode
import saaz.models.Track

/** What the music player is doing: its status (null before the first report), track, position and modes. */
data class PageSettings(
    val status: PlaybackStatus?,
    val track: Track?,
    val currentPosition: Long,
    val duration: Long,
    val shuffleEnabled: Boolean,
    val repeatMode: RepeatMode,
) {
    /** The names some readers use for status and track. */
    val playbackStatus get() = status
    val currentTrack get() = track
}
