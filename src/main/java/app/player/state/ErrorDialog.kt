package app.player.state

import errors.ErrorInfo
import saaz.models.Track

/**
 * Carries the same track fields as the other states, plus the error to show.
 */
internal data class ErrorDialog(
    override val tracks: List<Any>,
    override val selectedTrack: Track?,
    override val tracksType: List<Any>,
    override val selectedTracks: SelectedTracks,
    override val currentlyPlayingTrack: Track?,
    val errorInfo: ErrorInfo,
) : PlaybackState, ExtendedPlaybackState
