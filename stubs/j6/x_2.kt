// Stand-in for Media3's MediaControllerHolder (obfuscated j6.x_2): the future of a MediaController, done once
// the controller is set and its session has accepted the connection, failed when the session refused it.
package j6

import Ua.o
import android.os.Looper
import session.MediaController
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class x_2(applicationLooper: Looper) : CompletableFuture<MediaController>(), o<MediaController> {
    private var controller: MediaController? = null
    private var accepted = false

    fun setController(controller: MediaController) {
        this.controller = controller
        if (accepted) complete(controller)
    }

    fun onAccepted() {
        accepted = true
        controller?.let { complete(it) }
    }

    fun onRejected() {
        controller?.release()
        completeExceptionally(SecurityException("Session rejected the connection request."))
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}
