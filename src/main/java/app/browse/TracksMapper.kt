/*
 * Builds a new UI state from a playback snapshot and a fresh track list. When state is idle,
 * uiState first receives an empty InitialContentState on the default tabs. A FeatureState read
 * afterwards from state is then rebuilt as the same subtype. The rebuilt state has recounted tabs,
 * the tracks of the selected type, and a current track only while playing. It also stores the full
 * list in viewModel.allTracks, which the type filter reads, and returns the result without writing
 * it to uiState.
 */
package app.browse

import H0.PlaylistStatus
import g9.copyOptionsState
import g9.copyRenameState
import melnorix.AudioType
import kotlinx.coroutines.flow.update
import app.player.state.PlaybackState
import app.player.state.BrowsingState
import app.player.state.ConfirmState
import app.player.state.DiscardGeneration2
import app.player.state.FeatureState
import app.player.state.IdleState
import app.player.state.InitialContentState
import app.player.state.NoticeState
import app.player.state.OptionsState
import app.player.state.PlayerUiState
import app.player.state.RenameState
import app.player.state.SelectingState
import app.player.state.ShareState
import saaz.models.Track

class TracksMapper(
    private val viewModel: PlaylistViewModel
) {
    suspend fun map(playback: PlaybackState, t: List<Track>): PlayerUiState {
        if (viewModel.state.value is IdleState) {
            viewModel.uiState.update {
                val tabs = defaultTabs
                InitialContentState(emptyList(), null, tabs, tabs.first(), null)
            }
        }

        // This is read after the possible idle reset, so it is whatever state holds at this point.
        var newState: PlayerUiState = viewModel.state.value
        val content = newState

        // Rebuild the content state with the fresh track list
        if (content is FeatureState) {
            // A paused or stopped playback clears the current track.
            val currentTrack = if (playback.status == PlaylistStatus.PLAYING) playback.track else null

            val normalizedTracks = t.toList()
            // The assignment must come first because the tracks selection below reads allTracks,
            // not t.
            viewModel.allTracks = normalizedTracks
            val promptTracks = t.filter { it.type == AudioType.PROMPT }.toList()

            // An empty tab list falls back to defaultTabs before counting.
            val tabs = content.tabs.ifEmpty { defaultTabs }
            // For example, with three tracks of which two are PROMPT, the PROMPT tab gets count 2
            // and the All tab gets count 3.
            val countedTabs = tabs.map { tab ->
                when (tab.type) {
                    AudioType.PROMPT -> tab.copy(count = promptTracks.size)
                    AudioType.All -> tab.copy(count = t.size)
                }
            }

            // The All type shows every track, and any other type keeps only matching tracks in
            // their original order.
            val tracks = if (content.selectedTracks.type == AudioType.All) {
                viewModel.allTracks
            } else {
                viewModel.allTracks.filter { it.type == content.selectedTracks.type }
            }
            val selectedTrack = content.selectedTrack
            val selectedTracks = content.selectedTracks

            // Each branch keeps the concrete subtype, so the options, confirm and rename states
            // carry over their option, action and payload, or name. selectedTrack is copied
            // unchanged even when it is no longer in the list.
            newState = when (content) {
                is BrowsingState -> BrowsingState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
                is InitialContentState -> InitialContentState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
                is NoticeState -> NoticeState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
                is SelectingState -> SelectingState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
                is OptionsState -> copyOptionsState(content, tracks, selectedTrack, countedTabs, selectedTracks, currentTrack, content.option)
                is ConfirmState -> ConfirmState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack, content.action, content.payload)
                is DiscardGeneration2 -> DiscardGeneration2(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
                is RenameState -> copyRenameState(content, tracks, selectedTrack, countedTabs, selectedTracks, currentTrack, content.name)
                is ShareState -> ShareState(tracks, selectedTrack, countedTabs, selectedTracks, currentTrack)
            }
        }
        // Any state that is not a FeatureState is returned unchanged.
        return newState
    }
}
