/*
 * Suspends while forwarding each emitted stats value to updateStatsWithCollectedStats.
 */
package ui.drawer

suspend fun FlowCollectImpl.collectStats() {
    statsCollector.collectStats().collect { statsUi ->
        updateStatsWithCollectedStats(statsUi)
    }
}
