// Stand-in for AndroidX Lifecycle under R8's member names (a = addObserver, c = removeObserver), an
// image loader's always-resumed lifecycle, and its wait for a lifecycle to start (renamed lifecycles.*).
package lifecycles

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class RequestLifecycle : Lifecycle() {
    fun a(observer: LifecycleObserver) = addObserver(observer)

    fun c(observer: LifecycleObserver) = removeObserver(observer)
}

/** The lifecycle of a request that names none: always resumed, never destroyed. */
object GlobalLifecycle : RequestLifecycle() {
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = GlobalLifecycle
    }

    override val currentState get() = State.RESUMED

    override fun addObserver(observer: LifecycleObserver) {
        (observer as? DefaultLifecycleObserver)?.run {
            onCreate(owner)
            onStart(owner)
            onResume(owner)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {}
}

object LifecycleAwait {
    /** Returns at once when the lifecycle is started, else when it next starts. */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        suspendCancellableCoroutine { cont ->
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    cont.resume(Unit)
                }
            })
        }
    }
}
