package app

import android.content.ComponentCallbacks
import app.ads.JobPoller
import app.player2.TrackDurationUpdater
import consent.ConsentManager
import coroutines.AppCoroutineScope
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

/**
 * Resolves one component from Koin for [owner] when a lazy value is first read. Kind 0 is the
 * consent manager, kind 3 the app scope; kinds 1 and 2 are the service's generation poller and
 * its finished-song action.
 */
class ComponentFactory(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val type = when (kind) {
            0 -> ConsentManager::class
            1 -> JobPoller::class
            2 -> TrackDurationUpdater::class
            3 -> AppCoroutineScope::class
            else -> throw IllegalArgumentException("No component of kind $kind")
        }
        return GlobalContext.get().get(type, qualifier)
    }
}
