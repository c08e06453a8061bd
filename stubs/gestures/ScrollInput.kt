// Stand-ins for Compose foundation scroll types under renamed names: ScrollScope (FloatFunction:
// map is scrollBy, the delta consumed), DefaultScrollableState (DirectionTracker: the delta function
// and whether the last scroll went forward or backward) and the scroll source that app.ui.PointerFilter
// keeps (ScrollSource, only stored).
package gestures

import app.ui.dispatch.ValueState

interface FloatFunction {
    fun map(velocity: Float): Float
}

class DirectionTracker(@JvmField val function: (Float) -> Float) {
    @JvmField val positive: ValueState = R2.E0_2(false)
    @JvmField val negative: ValueState = R2.E0_2(false)
}

interface ScrollSource
