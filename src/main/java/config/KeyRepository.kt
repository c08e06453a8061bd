/*
 * Serves config values from a per-key state flow cache, and on construction launches a fetch and
 * an update listener that share one key callback.
 */
package config

import app.services.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class KeyRepository(internal val source: AppServices) : ResultProvider {

    internal val cache = mutableMapOf<String, StateFlow<Any?>>()

    init {
        val onKeysReady = SwitchLambda(this, 13)
        source.scope.launch { KeysFetchCoroutine(source, onKeysReady).invoke() }
        source.scope.launch { KeysUpdateCoroutine(source, onKeysReady).invoke() }
    }

    override suspend fun resolve(key: String): Any? {
        val flow = cache.getOrPut(key) { MutableStateFlow(source.value(key)) }

        // A state flow always holds a value, so this returns at once.
        return flow.first()
    }
}
