package playerui

import playlist.PlaybackStatus
import playlist.RepeatMode
import saaz.models.Track

/** The main player's screen state: what the player reports (as in settings.PageSettings) and the save-to-library flags. */
data class PageState(
    val playbackStatus: PlaybackStatus? = null,
    val track: Track? = null,
    val currentPosition: Long = 0L,
    val duration: Long = 0L,
    val shuffleEnabled: Boolean = false,
    val repeatMode: RepeatMode = RepeatMode.OFF,
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
) {
    val playbackState get() = playbackStatus
}
