/*
 * PlaybackState holding the track list, selected track, track types, selected type and currently
 * playing track.
 */
package app.player.state

import saaz.models.Track

data class Idle(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: TracksInfo,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState
