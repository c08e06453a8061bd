package worker

import ai.prinolix.musicly.service.ForegroundService
import app.ads.JobPoller
import app.player2.TrackDurationUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The foreground service's background work, run once per service instance in the app scope: polls
 * the open generation jobs for as long as that scope lives, and sends each finished or failed
 * song's generation data.
 */
class ServiceWorker(private val service: ForegroundService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finished = service.secondDependency.value as TrackDurationUpdater
        (service.firstDependency.value as JobPoller).run({ id -> finished(id, null) }, { id, message -> finished(id, message) })
    }
}
