// Stand-in for kotlinx.coroutines' MutableStateFlow (renamed): the current value.
package flows

class MutableFlowState(@JvmField var value: Any?)
