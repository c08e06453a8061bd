/*
 * PlaybackState with the standard five track fields only; selectedTrack and currentlyPlayingTrack
 * may be null.
 */
package app.player.state

import saaz.models.Track

data class TrackDownloaded(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState
