/*
 * State that adds two integers, queueLimit and generationCount, to the standard track fields and
 * implements both state interfaces.
 */
package app.player.state

import saaz.models.Track

data class QueueLimitSnackBar(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
    val queueLimit: Int,
    val generationCount: Int,
) : PlaybackState, ExtendedPlaybackState
