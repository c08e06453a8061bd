/*
 * State with the standard five track fields and no others, implementing both PlaybackState and
 * ExtendedPlaybackState.
 */
package app.player.state

import saaz.models.Track

data class NoNetworkBar(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState, ExtendedPlaybackState
