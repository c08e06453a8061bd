package config

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.flow.FlowCollector

/** Passes the keys of each Remote Config update to the key callback [target]. */
class SwitchCollector(val target: (Set<String>) -> Unit, val kind: Int) : FlowCollector<ConfigUpdate> {
    override suspend fun emit(value: ConfigUpdate) {
        target(value.updatedKeys)
    }
}
