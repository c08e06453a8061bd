/*
 * Waits three seconds, then clears the saved flag in the view model's state, retrying the
 * compare-and-set until it succeeds over concurrent writers.
 */
package app.player5

import kotlinx.coroutines.delay

class TimedStateReset(
    private val viewModel: PlayerViewModel
) {

    suspend fun run() {
        delay(3_000L)
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(
                    current,
                    current.copy(isSaved = false)
                )
            ) break
        }
    }
}
