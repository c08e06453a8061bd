/*
 * Playback state holding the usual track lists and selections plus an ErrorInfo; as a data class,
 * equality compares all six fields.
 */
package app.player.state

import errors.ErrorInfo
import saaz.models.Track

internal data class ErrorDialog(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: SelectedTracks,
    override val currentlyPlayingTrack: Track?,
    val errorInfo: ErrorInfo,
) : PlaybackState, ExtendedPlaybackState
