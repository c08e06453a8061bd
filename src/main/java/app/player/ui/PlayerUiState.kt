package app.player.ui

import app.player.playback.LoopMode
import app.player.playback.PlaybackStatus
import saaz.models.Track

/** What the media helpers' player screen shows. */
data class PlayerUiState(
    val track: Track?,
    val playbackStatus: PlaybackStatus,
    val position: Long,
    val duration: Long,
    val isDownloaded: Boolean,
    val shuffleOn: Boolean,
    val loopMode: LoopMode,
)
