/*
 * Flips the player's shuffle setting, does nothing while repeat is ONE, and sets repeat to ALL
 * when shuffle turns on.
 */
package app.network

import app.data2.PlayerController
import kotlinx.coroutines.flow.first
import playlist.RepeatMode

class ToggleShuffleAction(private val player: PlayerController)  : suspend () -> Unit {
    override suspend fun invoke() {
        toggleShuffle()
    }

    private suspend fun toggleShuffle() {
        val state = player.publicState.first()
        if (state.repeatMode == RepeatMode.ONE) return // Cannot shuffle in Repeat One mode

        val isShuffleEnabled = state.shuffleEnabled
        player.setShuffleEnabled(!isShuffleEnabled)

        // isShuffleEnabled holds the value from before the flip, so false here means shuffle was
        // just turned on.
        if (!isShuffleEnabled) {
            player.setRepeatMode(RepeatMode.ALL)
        }
    }
}
