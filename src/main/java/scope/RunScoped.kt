package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] in a child scope that ends when its work ends. */
suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
