/*
 * Invokes the view model's onQueueAction from a coroutine for CycleRepeat.
 */
package app.player5

class QueueActionRunner(
    private val viewModel: PlayerViewModel
) {

    suspend fun run() {
        val queueAction = viewModel.onQueueAction
        queueAction()
    }
}
