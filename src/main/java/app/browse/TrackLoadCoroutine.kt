/*
 * Moves the playlist screen's playback state into DiscardGeneration2 once timeSource allows its
 * track's audio, otherwise posting a waiting message or a copy of the current state.
 */
package app.browse

import app.player.state.DiscardGeneration2
import app.player.state.PlaybackState
import kotlinx.coroutines.flow.update

suspend fun PlaylistViewModel.trackLoadCoroutine() {
    val state = uiState.value as? PlaybackState ?: return
    val track = state.track()
    // A missing track or audio id stores a copy of the current state and ends the load.
    val audioId = track?.audioId ?: run {
        uiState.update { state.copy() }
        return
    }
    if (!timeSource.shouldShow(audioId)){
        uiState.update { state.copy(message = "Hang tight! your song is on the way")}
        return
    } else if (state is DiscardGeneration2) {
        uiState.update { state.copy() }
        return
    }


    // Only states not already DiscardGeneration2 reach here, and the new state is built from the
    // old state's accessors.
    uiState.update { DiscardGeneration2(state.playList(), state.track(), state.tracks(), state.selectedTracks(), state.currentTrack()) }
}
