/*
 * Player state holding the track list, selections and playing track, typed as both PlaybackState
 * and ExtendedPlaybackState.
 */
package app.player.state

import saaz.models.Track

data class DailyLimitDialog(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState, ExtendedPlaybackState
