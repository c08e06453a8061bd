// Stand-in for kotlinx.coroutines' launch, GlobalScope and Dispatchers.Default under renamed names; the
// launched job takes its completion handler as onCompletion (invokeOnCompletion).
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

object GlobalTaskScope {
    @JvmField
    val instance: CoroutineScope = GlobalScope
}

object CoroutineScopes {
    @JvmField
    val defaultContext: CoroutineContext = Dispatchers.Default
}

object CoroutineLaunchers {
    /** launch$default: mask bit 1 leaves the context at its default, bit 2 the start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        LaunchedJob(com.facebook.appevents.i_2.J(scope, context, start, block, mask))
}

class LaunchedJob(val job: Job) {
    fun onCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}
