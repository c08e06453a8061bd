/*
 * Owns an ExoPlayer and the player UI state, and loads songs into both when created and on Reload.
 * dispatch turns actions into playAt calls or direct state copies. Every action other than Reload
 * does nothing until the state is Content.
 */
package player

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import onboarding.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.ExoPlayer

/**
 * [stateFlow] starts as [PlayerEmpty] until [LoadSongsCoroutine] publishes the loaded [Content].
 */
class PlayerViewModel(
    application: Application,
    val repository: ResourceProvider,
) : ViewModel() {

    val stateFlow = MutableStateFlow<PlayerUiState>(PlayerEmpty)
    val readonlyState: StateFlow<PlayerUiState> = stateFlow.asStateFlow()

    val player = ExoPlayer.Builder(application).build()

    init {
        viewModelScope.launch { LoadSongsCoroutine(this@PlayerViewModel).invoke() }
    }

    override fun onCleared() {
        // Releasing here frees the player when the view model is cleared.
        player.release()
    }

    fun dispatch(action: PlayerAction) {
        if (action == PlayerAction.Ignored) return

        when (action) {
            PlayerAction.Toggle    -> {
                val content = stateFlow.value as? Content ?: return
                // Toggle only starts playback, replaying the current song from its start, and does
                // nothing while playing.
                if (!content.isPlaying) playAt(null)
            }
            is PlayerAction.PlayAt -> playAt(action.index)
            PlayerAction.Next      -> {
                val content = stateFlow.value as? Content ?: return
                // Wraps forward: with 3 songs, index 2 gives (2 + 1) % 3 = 0.
                val next = (content.currentSongIndex + 1) % content.songs.size
                stateFlow.update { content.copy(currentSongIndex = next) }
                playAt(next)
            }
            PlayerAction.Previous  -> {
                val content = stateFlow.value as? Content ?: return
                // Wraps backward: at index 0 with 3 songs this gives 3 - 1 = 2, otherwise index -
                // 1.
                val prev =
                    (if (content.currentSongIndex == 0) content.songs.size else content.currentSongIndex) - 1
                stateFlow.update { content.copy(currentSongIndex = prev) }
                playAt(prev)
            }
            PlayerAction.Pause     -> {
                val content = stateFlow.value as? Content ?: return
                player.pause()
                stateFlow.update { content.copy(isPlaying = false) }
            }
            PlayerAction.Reload    -> viewModelScope.launch { LoadSongsCoroutine(this@PlayerViewModel).invoke() }
            PlayerAction.Ignored   -> Unit
        }
    }

    fun playAt(index: Int?) {
        val content = stateFlow.value as? Content ?: return
        val target = index ?: content.currentSongIndex
        // A player stopped by an error has to be prepared again before it can play.
        if (player.playerError != null) player.prepare()
        // Seeks by media item index, which equals the song index.
        player.seekTo(target, 0L)
        player.play()
        // Built from the Content read at the start, replacing any change made in between.
        stateFlow.update { content.copy(currentSongIndex = target, isPlaying = true) }
    }
}
