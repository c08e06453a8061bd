// Stand-in for Compose runtime helpers (obfuscated name R2.b_2): Updater.set and LaunchedEffect.
package R2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object b_2 {
    /** Updater.set: hands [value] to the node being built. */
    @JvmStatic
    fun q(composer: n, value: Any?, block: Function2<Any?, Any?, Any?>) = composer.apply(value, block)

    /** LaunchedEffect(key): runs [block] on the main thread while the key stays the same. */
    @JvmStatic
    fun f(composer: n, key: Any?, block: Function2<*, *, *>) {
        composer.U(1036442245)
        if (composer.g(key)) {
            composer.H()
            composer.e0(LaunchedEffect(block))
        } else {
            composer.H()
        }
        composer.p(false)
    }

    private class LaunchedEffect(private val block: Function2<*, *, *>) : RememberObserver {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        @Suppress("UNCHECKED_CAST")
        override fun onRemembered() {
            scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
        }

        override fun onForgotten() = scope.cancel()
    }
}
