// Stand-in for kotlinx.coroutines' FlowCollector (renamed).
package collect

fun interface Collector {
    fun emit(value: Any?)
}
