package callbacks

import app.data2.PlayerController
import app.data2.PlayerListener
import kotlinx.coroutines.launch

/**
 * Runs when the music controller's connection is done (kind 7, the only kind in the tree): the player's
 * events start reaching the controller's state, and its position is published once a second.
 */
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val controller = target as PlayerController
        val mediaController = controller.getController() ?: return
        mediaController.addListener(PlayerListener(controller))
        controller.job = controller.scope.launch { controller.pollPosition(this) }
    }
}
