/*
 * After a two-second pause, marks the view model's state as saved and no longer saving, retrying
 * the compare-and-set until no concurrent write gets in between.
 */
package app.player5

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayedStateReset(
    private val viewModel: PlayerViewModel
) {

    suspend fun run() {
        delay(2.seconds)
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(
                    current,
                    current.copy(isSaved = true, isSaving = false)
                )
            ) break
        }
    }
}
