// Stand-in for a holder of a state flow (renamed).
package statehost

import flows.MutableFlowState

class StateHolder(@JvmField val state: MutableFlowState)
