/*
 * Invokes the view model's onShuffle from a coroutine for ToggleShuffle.
 */
package app.player5

class SuspendActionRunner(
    private val viewModel: PlayerViewModel
) {

    suspend fun run() {
        val suspendAction = viewModel.onShuffle
        suspendAction()
    }
}
