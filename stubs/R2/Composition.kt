// Stand-in for Compose's Composition and Recomposer: one content tree hosted in an Android view,
// composed again on the main thread after any state that it may read has changed.
package R2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

class Composition(val host: ViewGroup, private val content: (n, Int) -> Unit) {
    private val root = n.Group(0)
    private val composer = n(this)
    var disposed = false
        private set

    fun compose() {
        if (!disposed) composer.compose(root, host, content)
    }

    fun dispose() {
        disposed = true
        active.remove(this)
    }

    init {
        active.add(this)
    }

    companion object {
        private val active = ArrayList<Composition>()
        private val main = Handler(Looper.getMainLooper())
        private val recompose = Runnable { active.toList().forEach { it.compose() } }

        /** Called on every state write: schedules one recomposition of every active composition. */
        fun invalidate() {
            if (!main.hasCallbacks(recompose)) main.post(recompose)
        }
    }
}
