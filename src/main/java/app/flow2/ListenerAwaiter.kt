/*
 * Adds a scope-bound listener to the owner's registry and refreshes the registry while holding its
 * lock, then hands the resulting unregister action to channelFlowAwait to run when waiting ends.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope

internal class ListenerAwaiter(private val owner: FlowOwner) {
    suspend fun awaitListener(scope: CoroutineScope) {
        val listener = ListenerRegistration(owner, scope)
        val lock = owner.registry
        val unregister = synchronized(lock) {
            lock.listeners.add(listener)
            lock.refresh()
            ListenerAwaiterScope(lock, listener)
        }

        // Suspends until the scope closes, then removes the listener again.
        channelFlowAwait(scope) {
            unregister()
        }
    }
}
