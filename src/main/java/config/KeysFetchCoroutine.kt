/*
 * Fetches and activates remote config once, then hands the full set of active keys to the
 * callback, or logs a fetch error if the task fails.
 */
package config

import app.services.AppServices
import kotlinx.coroutines.tasks.await
import logging.Logger2

class KeysFetchCoroutine(
    private val source: AppServices,
    private val onKeysReady: (Set<String>) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val rc = source.remoteConfig

        val result = runCatching { rc.fetchAndActivate().await() }

        if (result.isSuccess) {
            onKeysReady(rc.all.keys)
        } else {
            Logger2.log(KeyErrorMessage.fetchError)
        }
    }
}
