package worker

import ai.prinolix.musicly.service.ForegroundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The foreground service's background work, run once per service instance in the app scope. */
class ServiceWorker(private val service: ForegroundService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
