package app.audio

import kotlinx.coroutines.flow.update

// Cancels an in-progress download: stops the in-flight load, resets the download UI to defaults,
// and emits the cancelled-download error event.
class CancelDownloadJob(
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        // Cancels loadJob, not pendingJob; a null loadJob is skipped and the reset still runs.
        viewModel.loadJob?.cancel()
        viewModel.onStop()
        viewModel.uiState.update { it.withDefaultSettings() }
        viewModel.events.send(CancelledDownloadError.INSTANCE)
    }
}
