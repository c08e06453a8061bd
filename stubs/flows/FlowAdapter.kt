// Stand-in for a flow over a state (renamed).
package flows

class FlowAdapter(@JvmField val state: MutableFlowState, @JvmField val kind: Int)
