package player

import app.onboarding.Song
import kotlinx.collections.immutable.ImmutableList

/** Loaded: the songs, which one is current and whether it is playing. */
data class Content(
    val currentSongIndex: Int,
    val songs: ImmutableList<Song>,
    val isPlaying: Boolean,
) : PlayerUiState
