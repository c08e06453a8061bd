/*
 * Combines stats, settings and status through the Analytics callback and hands each result to
 * onCombined; load suspends while the combined flow is collected.
 */
package app.core

import app.config.Analytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class CombinedLoader(private val state: MainViewModel, private val callback: Analytics) {

    suspend fun load() {
        val stats = state.statsCollector.collectStats()
        // combine emits only after every flow has produced a value, so status starts with null to
        // keep it from holding back output.
        combine(
            stats,
            state.settingsFlow(),
            state.statusFlow().onStart { emit(null) },
        ) { collected, settings, status ->
            callback.invoke(collected, settings, status)
        }.collect { state.onCombined(it) }
    }
}
