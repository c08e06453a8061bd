/*
 * Player state that adds a message string to the usual track list, selection and playing-track
 * fields.
 */
package app.player.state

import saaz.models.Track

data class GenerationDiscardingFailed(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
    val message: String,
) : PlaybackState, ExtendedPlaybackState
