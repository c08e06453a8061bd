// Stand-in for Compose runtime helpers (obfuscated name R2.b_2): Updater.set, LaunchedEffect, DisposableEffect
// and rememberCoroutineScope (k).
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
    fun f(composer: n, key: Any?, block: Function2<*, *, *>) = keyed(composer, 1036442245, key) { LaunchedEffect(block) }

    /** LaunchedEffect(key1, key2) */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: n) = f(composer, listOf(key1, key2), block)

    /** DisposableEffect(key): runs [effect] when the key enters; the Function0 that it returns runs
     *  when the key changes or the effect leaves the composition. */
    @JvmStatic
    fun d(key: Any?, effect: Function1<Any?, Any?>, composer: n) = keyed(composer, -1371986847, key) { DisposableEffect(effect) }

    /** Keeps one effect in a group of its own, made anew (and the old one forgotten) when [key] changes. */
    private fun keyed(composer: n, group: Int, key: Any?, make: () -> RememberObserver) {
        composer.U(group)
        val changed = composer.g(key)
        composer.H()
        if (changed) composer.e0(make())
        composer.p(false)
    }

    private class DisposableEffect(private val effect: Function1<Any?, Any?>) : RememberObserver {
        private var onDispose: Any? = null

        override fun onRemembered() {
            onDispose = effect.invoke(this)
        }

        override fun onForgotten() {
            (onDispose as? Function0<*>)?.invoke()
        }
    }

    private class LaunchedEffect(private val block: Function2<*, *, *>) : RememberObserver {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        @Suppress("UNCHECKED_CAST")
        override fun onRemembered() {
            scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
        }

        override fun onForgotten() = scope.cancel()
    }

    /** rememberCoroutineScope's scope: runs on the main thread and is cancelled when it leaves the composition. */
    @JvmStatic
    fun k(composer: n): kotlinx.coroutines.CoroutineScope = CompositionScope()

    private class CompositionScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main), RememberObserver {
        override fun onRemembered() {
        }

        override fun onForgotten() = cancel()
    }
}
