// kotlinx.coroutines' scope factory and dispatchers under the names CoreDefinitions and
// FactoryDefinitions use.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLaunchers {
    /** CoroutineScope(context): a scope over [context], with a Job of its own. */
    fun wrap(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun empty(): CoroutineContext = EmptyCoroutineContext
}

object CoroutineScopes {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Default
}
