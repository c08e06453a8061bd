/*
 * After three seconds, replaces the view model's UI state with copyState applied to the notice
 * state captured at construction.
 */
package app.browse

import g9.copyState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.player.state.NoticeState

class DelayedStateReset(private val viewModel: PlaylistViewModel, private val state: NoticeState) {
    suspend fun reset() {
        delay(3000L) // 3 seconds delay before resetting the state
        // The lambda ignores the current value, so anything set during the delay is overwritten.
        viewModel.uiState.update { copyState(state, null, null, 31) }

    }
}
