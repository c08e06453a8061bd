// Stand-in for kotlinx.coroutines' collect (renamed): hands the state's current value to the collector.
package flows

import collect.Collector

object Flows {
    @JvmStatic
    fun collect(flow: FlowAdapter, collector: Collector): Any {
        collector.emit(flow.state.value)
        return Unit
    }
}
