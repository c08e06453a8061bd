/*
 * When the view model's state is a FeatureState, saves its selected track through TrackPlayer on
 * the IO dispatcher and then resets the UI state with copyState.
 */
package app.browse

import g9.copyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.player.state.FeatureState

class PromptTracksLoader(
    private val viewModel: PlaylistViewModel
) {
    suspend fun load() {
        // Any other state returns early, so uiState is not touched.
        if (viewModel.state.value !is FeatureState) {
            return
        }
        val state = viewModel.state.value as FeatureState
        val track = state.selectedTrack

        if (track != null) {
            // withContext suspends until the save completes, so the reset below runs only after
            // it.
            withContext(Dispatchers.IO) {
                TrackPlayer(viewModel, track).play()
            }
        }
        // A value that is not a FeatureState is kept as it is.
        viewModel.uiState.update {
            val feature = viewModel.uiState.value as? FeatureState
            if (feature != null) copyState(feature, null, null, 31) else it
        }
    }
}
