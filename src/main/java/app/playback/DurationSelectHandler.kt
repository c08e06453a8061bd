package app.playback

import androidx.compose.runtime.MutableState
import app.purchase.ChangePlanAction
import app.purchase.PurchaseState

/**
 * Handles duration selection for playback, with two processing modes.
 *
 * Mode 0 -- Sets durationState to the selected duration, finds the first
 * matching PlanItem by duration (defaulting to defaultPlan) and dispatches
 * ChangePlanAction to onSelect.
 *
 * Mode 1 -- Sets durationState to the selected duration, finds the first
 * matching PlanItem by duration (defaulting to the last item) and dispatches
 * ChangePlanAction to onSelect.
 */
class DurationSelectHandler private constructor(
    private val mode: Int,
    private val onSelect: (Any?) -> Unit,
    private val itemsState: PurchaseState,
    private val durationState: MutableState<Any?>
) : (Any?) -> Unit {

    /** Mode 0: duration select handler with durationState, itemsState, onSelect. */
    constructor(durationState: MutableState<Any?>, itemsState: PurchaseState, onSelect: (Any?) -> Unit) :
        this(0, onSelect, itemsState, durationState)

    /** Mode 1: duration select handler with onSelect, itemsState, durationState. */
    constructor(onSelect: (Any?) -> Unit, itemsState: PurchaseState, durationState: MutableState<Any?>) :
        this(1, onSelect, itemsState, durationState)

    override fun invoke(p1: Any?) {
        // The mode is fixed by the constructor used: passing durationState first gives mode 0,
        // passing onSelect first gives mode 1.
        if (mode == 0) {
            // Mode 0 -- set durationState, find PlanItem by duration,
            // default to defaultPlan, dispatch ChangePlanAction
            durationState.value = p1
            val items = itemsState.planItems()
            // Matches with ==, so the first item wins when durations repeat.
            val matched = items.firstOrNull { it.duration == p1 }
            // Nothing matches, so defaultPlan() is used.
            val plan = matched ?: itemsState.defaultPlan()
            onSelect(ChangePlanAction(plan))
        } else {
            // Mode 1 -- set durationState, find PlanItem by duration,
            // default to last item, dispatch ChangePlanAction
            durationState.value = p1
            val items = itemsState.planItems()
            // Compares against the value just written to durationState instead of p1.
            val matched = items.firstOrNull { it.duration == durationState.value }
            // With no match this takes the last item; on an empty list last() throws
            // NoSuchElementException.
            val plan = matched ?: items.last()
            onSelect(ChangePlanAction(plan))
        }
    }
}
