/*
 * Suspending block that, only when animate is true, waits 200 ms and then sets the given state to
 * true; otherwise it returns at once.
 */
package app.player3

import R2.W_2
import R2.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(
    val animate: Boolean,
    val visibleState: W_2,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {
            delay(200L)
            visibleState.setValue(true)
        }
    }
}
