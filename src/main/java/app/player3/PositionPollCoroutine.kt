package app.player3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reports the player's current position every 100 ms while the scope is active.
class PositionPollCoroutine(
    val onPosition: (Long) -> Unit,
    val player: PlayerHolder,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The first position is reported at once, then at most one per 100 ms. Cancellation during
     * delay ends the loop.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val positionMs = player.player.currentPosition
            onPosition(positionMs)
            delay(100L)
        }
    }
}
