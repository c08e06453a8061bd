package app.audio

import kotlinx.coroutines.flow.update

// Cancels an in-progress "save to device" flow: stops the pending work, resets download UI
// state by clearing the overrides, and emits a Cancelled download event.
class CancelPendingJob(
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        // Cancels the pendingJob set by LoadFileStateJob; unlike CancelDownloadJob it clears
        // overrides rather than restoring defaults.
        viewModel.pendingJob?.cancel()
        viewModel.onStop()
        viewModel.uiState.update {
            it.withClearedOverrides()
        }
        viewModel.events.send(DownloadEvent.Cancelled)
    }
}
