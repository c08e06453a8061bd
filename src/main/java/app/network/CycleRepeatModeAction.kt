/*
 * Moves the player's repeat mode one step, based on the first value of its public state, and turns
 * shuffle off before switching to ONE.
 */
package app.network

import app.data2.PlayerController
import kotlinx.coroutines.flow.first
import playlist.RepeatMode

class CycleRepeatModeAction(private val player: PlayerController) : suspend () -> Unit {
    override suspend fun invoke() {
        cycleRepeatMode()
    }

    private suspend fun cycleRepeatMode() {
        val state = player.publicState.first()
        // Next mode follows from the position of the current mode in RepeatMode
        val nextMode = when (state.repeatMode.ordinal) {
            0 -> RepeatMode.ONE
            1 -> RepeatMode.OFF
            2 -> RepeatMode.ALL
            else -> throw NoWhenBranchMatchedException()
        }
        if (nextMode == RepeatMode.ONE) {
            player.setShuffleEnabled(false)
        }
        player.setRepeatMode(nextMode)
    }
}
