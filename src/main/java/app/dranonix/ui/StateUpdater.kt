/*
 * Handles a ShowLoadingAction. When the current state is ready, it stores a copy of that state and
 * sends the action's enabled flag as the rate status. It then signals completion through onDone in
 * every case.
 */
package app.dranonix.ui

import app.content.RateStatusSender
import app.music.state.PromptAction
import app.dranonix.ui.PromptViewModel
import app.music.state.ReadyState
import app.music.state.ShowLoadingAction
import util.copy

class StateUpdater(private val viewModel: PromptViewModel, private val event: PromptAction) {
    suspend fun update() {
        val dialogEvent = event as ShowLoadingAction
        val analytics = dialogEvent.enabled
        val current = viewModel.stateFlow.value
        // Only a ReadyState is rewritten and reported. formatter must be a
        // RateStatusSender.
        if (current is ReadyState) {
            var updated = current.copy()
            // Retries, reading the current value on each pass, until the swap to updated succeeds.
            while (!viewModel.uiState.compareAndSet(viewModel.uiState.value, updated)) {}
            (viewModel.formatter as RateStatusSender).sendRateStatus(analytics)
        }
        dialogEvent.onDone()
    }
}
