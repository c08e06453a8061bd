package app.player.state

import saaz.models.Track

/**
 * Playback state with only the shared track fields and no extra payload.
 */
internal data class DiscardGeneration(
    override val tracks: List<Any>,
    override val selectedTrack: Track?,
    override val tracksType: List<Any>,
    override val selectedTracks: SelectedTracks,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState
