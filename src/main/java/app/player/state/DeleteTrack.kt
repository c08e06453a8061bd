/*
 * Player state holding the full track list, both selections and the currently playing track, as a
 * PlaybackState.
 */
package app.player.state

import saaz.models.Track

data class DeleteTrack(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState
