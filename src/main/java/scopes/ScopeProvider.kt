package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scopes that long-lived stores run on. */
object ScopeProvider {
    val primary: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val secondary: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
