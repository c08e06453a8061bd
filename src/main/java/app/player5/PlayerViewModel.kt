/*
 * Routes player UI actions to injected playback actions and keeps the screen's PageState in
 * stateFlow. onAction either invokes an action directly or launches a helper in viewModelScope.
 * The helpers are a collector that copies player state in, timed resets for the save flags and
 * runners for shuffle and repeat.
 */
package app.player5

import Sf.l0_2
import reporting.TokenRepository
import androidx.lifecycle.viewModelScope
import app.util2.AppUtils
import base.BaseViewModel
import app.analytics.events.DownloadEvent
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network.CycleRepeatModeAction
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.network.ReadFutureAction
import app.network.SeekAction
import app.network.SeekToNextAction
import app.network.SeekToPreviousAction
import app.network.ToggleShuffleAction
import playerui.CycleRepeat
import playerui.PageState
import playerui.Pause
import playerui.PlayerAction
import playerui.SaveToLibrary
import playerui.SetVolume
import playerui.SkipNext
import playerui.SkipPrevious
import playerui.StartDownload
import playerui.Stop
import playerui.TimedReset
import playerui.TogglePlay
import playerui.ToggleShuffle
import playerui.UnsupportedAction
import playlist.PlaybackState
import app.common.SaveResult.Failure as SaveFailure
import app.common.SaveResult.Success as SaveSuccess

class PlayerViewModel(
    val onPlayPause: PauseAction,
    val onPlay: PlayAction,
    val onSkipNext: SeekToNextAction,
    val onSkipPrevious: SeekToPreviousAction,
    val onSeek: SeekAction,
    val onRepeat: GetPlayerAction,
    val onShuffle: ToggleShuffleAction,
    val onQueueAction: CycleRepeatModeAction,
    val onVolume: ReadFutureAction
) : BaseViewModel() {

    /**
     * This is the only writable copy of the screen state; the helper classes and the save branch
     * update it with compare-and-set loops.
     */
    val stateFlow: MutableStateFlow<PageState> = MutableStateFlow(PageState())
    /**
     * A read-only view derived in viewModelScope and seeded with the current stateFlow value;
     * onAction reads track and playback state from it.
     */
    val state: StateFlow<PageState> = stateFlow.stateIn(
        viewModelScope,
        l0_2.a(),
        stateFlow.value
    )

    var downloadJob: Job? = null

    fun onAction(action: PlayerAction) {
        when (action) {
            is StartDownload -> {
                val existing = downloadJob
                // Only the first StartDownload launches a collector. Later ones are ignored while
                // downloadJob holds a job, even a finished one, until onCleared clears it.
                if (existing == null) {
                    val job = viewModelScope.launch {
                        DownloadCollector(this@PlayerViewModel, action.context).run()
                    }
                    downloadJob = job
                }
            }
            TimedReset -> viewModelScope.launch {
                TimedStateReset(this@PlayerViewModel).run()
            }
            is SetVolume -> onSeek.invoke(action.volume)
            is SaveToLibrary -> {
                // Retry loop: if another coroutine changes the state between the read and the
                // compare-and-set, the copy is rebuilt from the newer value.
                while (true) {
                    val old = stateFlow.value
                    if (stateFlow.compareAndSet(old, old.copy(isSaving = true))) break
                }
                val currentState = state.value
                val track = currentState.track
                val path = track?.path
                val filename = track?.name
                // The track's name is used only when both track and name are present; otherwise a
                // fixed prefix plus a random UUID names the file.
                val name = if (track != null && filename != null) filename
                else "Melodia_${UUID.randomUUID()}"

                when (val result = AppUtils.saveAudioToMediaStore(action.context, path, name)) {
                    is SaveFailure -> {
                        // On failure both flags drop at once and the result message is shown; no
                        // timed reset follows.
                        while (true) {
                            val old = stateFlow.value
                            if (stateFlow.compareAndSet(old, old.copy(isSaved = false, isSaving = false))) break
                        }
                        AppUtils.showToast(action.context, result.message)
                    }
                    SaveSuccess -> {
                        // On success isSaving stays true until DelayedStateReset marks the state
                        // saved two seconds later, while the event is dispatched right away.
                        viewModelScope.launch {
                            DelayedStateReset(this@PlayerViewModel).run()
                        }
                        TokenRepository.dispatch(DownloadEvent("music_player_download"), action.source)
                    }
                }
            }
            // PLAYING invokes onPlayPause. Every other playback state invokes onPlay.
            TogglePlay -> if (state.value.playbackState == PlaybackState.PLAYING) onPlayPause.invoke() else onPlay.invoke()
            Pause -> onPlayPause.invoke()
            SkipPrevious -> onSkipPrevious.invoke()
            Stop -> onSkipPrevious.invoke()
            ToggleShuffle -> viewModelScope.launch {
                SuspendActionRunner(this@PlayerViewModel).run()
            }
            CycleRepeat -> viewModelScope.launch {
                QueueActionRunner(this@PlayerViewModel).run()
            }
            SkipNext -> onSkipNext.invoke()
            UnsupportedAction -> throw NotImplementedError()
        }
    }

    public override fun onCleared() {
        // Cancelling ends the collection; DownloadCollector catches the cancellation and returns
        // normally.
        downloadJob?.cancel(null)
        downloadJob = null
    }
}
