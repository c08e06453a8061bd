// Stand-in for kotlinx.coroutines' Flow role (renamed): collected into a collector.
package listeners

import collect.Collector

interface TaskListener {
    fun awaitFlow(collector: Collector): Any
}
