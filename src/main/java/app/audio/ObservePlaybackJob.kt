package app.audio

import playlist.PlaybackState
import kotlinx.coroutines.flow.first

// Reads the current player state, records whether a track is playing and, if so, runs the
// action callback.
class ObservePlaybackJob(
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        // Takes only the first emitted state; shouldStop is overwritten on every run, including to
        // false.
        val state = viewModel.playerFlow().first()
        viewModel.shouldStop = state.status == PlaybackState.PLAYING
        if (state.status == PlaybackState.PLAYING) viewModel.onAction()
    }
}
