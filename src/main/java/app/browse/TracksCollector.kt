package app.browse

import H0.PlaylistStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.player.state.PlayerUiState
import saaz.models.Track

class TracksCollector(private val viewModel: PlaylistViewModel, private val mode: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            // Mode 0 ignores the emitted value and re-reads the view model's flows instead.
            0 -> collectTracks()
            else -> {
                // Any other mode forwards the emitted state to the UI state
                val newState = value as PlayerUiState
                // Throws ClassCastException if a non-zero mode receives a value that is not a
                // PlayerUiState.
                viewModel.uiState.update { newState }
            }
        }
    }

    suspend fun collectTracks() {
        val playbackFlow = viewModel.flowFactory()
        val playlistState = viewModel.sourceFactory()

        // Nothing to report while playback is stopped or no type is set
        if (playbackFlow.first().status == PlaylistStatus.STOPPED) {
            return
        }
        val type = playlistState.type ?: return
        val oldTracks = playlistState.tracks.map { it.audioId }
        val newTracks = viewModel.getTracks(type)
        val resultTracks = mutableListOf<Track>()

        // Keeps only tracks whose audioId was absent before, in the order of the new list.
        for (i in newTracks.indices) {
            val track = newTracks[i]
            if (track.audioId !in oldTracks) {
                resultTracks.add(track)
            }
        }

        // Hand over the tracks that were not in the previous playlist
        if (newTracks.isNotEmpty()) {
            viewModel.fetcher(resultTracks)
        }
    }
}
