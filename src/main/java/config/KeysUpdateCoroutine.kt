/*
 * Collects remote config update events with a SwitchCollector wrapping the key callback until the
 * coroutine ends.
 */
package config

import app.services.AppServices
import com.google.firebase.remoteconfig.configUpdates
import kotlinx.coroutines.flow.catch
import logging.Logger2

class KeysUpdateCoroutine(
    private val source: AppServices,
    private val onKeysReady: (Set<String>) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val rc = source.remoteConfig

        // An upstream error is logged and completes the flow, ending collection.
        rc.configUpdates
            .catch { Logger2.log(KeyErrorMessage.updateError) }
            .collect(SwitchCollector(onKeysReady, 11))
    }
}
