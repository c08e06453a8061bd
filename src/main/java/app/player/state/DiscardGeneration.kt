/*
 * Pairs an event that carries a Context with a state whose selectedTracks is typed SelectedTracks
 * rather than TracksInfo.
 */
package app.player.state

import android.content.Context
import saaz.models.Track

data class DiscardGeneration(
    val context: Context,
) : PlayerEvent

/**
 * Internal visibility means only code in the same module can construct it.
 */
internal data class DiscardGeneration2(
    override val tracks: List<Track>,
    override val selectedTrack: Track?,
    override val tracksType: List<TracksInfo>,
    override val selectedTracks: SelectedTracks,
    override val currentlyPlayingTrack: Track?,
) : PlaybackState
