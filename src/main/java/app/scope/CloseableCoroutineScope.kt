package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// CoroutineScope that cancels its context when closed.
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    /**
     * This cancels the context's Job and its children. With no Job in the context, close does
     * nothing.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
