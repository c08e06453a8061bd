/*
 * Discards the generation of the track selected in a DiscardGeneration2 state. If that state,
 * track or audio id is absent, it returns without doing anything.
 */
package app.browse

import android.content.Context
import g9.copyState
import kotlinx.coroutines.flow.update
import app.player.state.DiscardGeneration2
import app.player.state.FeatureState
import y9.Failure
import y9.Success

class PlaylistLoader(private val viewModel: PlaylistViewModel, private val context: Context) {
    suspend fun load() {
        val track = (viewModel.uiState.value as? DiscardGeneration2)?.selectedTrack ?: return
        val result = viewModel.processor.discardGeneration(track.audioId ?: return)
        when (result) {
            is Failure -> {
                // A failure passes its value and the Android context to the regenerator.
                viewModel.regenerator(context, result.value)
            }
            is Success -> {
                // This reads uiState.value rather than the lambda argument, and keeps the current
                // value unless it is a FeatureState.
                viewModel.uiState.update {
                    (viewModel.uiState.value as? FeatureState)?.let { state -> copyState(state, null, null, 31) } ?: it
                }
            }
        }
    }
}
