package config

import kotlinx.coroutines.flow.MutableStateFlow

/** Key callback of a [KeyRepository]: each reported key's flow takes the key's current value. */
class SwitchLambda(val target: Any, val kind: Int) : (Set<String>) -> Unit {
    override fun invoke(keys: Set<String>) {
        val repository = target as KeyRepository
        for (key in keys) {
            val flow = repository.cache.getOrPut(key) { MutableStateFlow(repository.source.value(key)) }
            (flow as MutableStateFlow<Any?>).value = repository.source.value(key)
        }
    }
}
