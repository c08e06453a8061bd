/*
 * Picks the velocity to return after a drag. An offset past the state's threshold returns
 * directionVelocity when positive and keeps swipeVelocity otherwise. A smaller offset decides by
 * fraction, position or speed.
 */
package app.ui

import A2.b0_2
import A2.e_2
import s2.n0_2

class SwipeTargetSelector(
    val state: e_2,
    val layoutDirection: a4.m,
    val threshold: Float,
) : (Float, Float, Float) -> Float {

  override fun invoke(offset: Float, swipeVelocity: Float, directionVelocity: Float): Float {

    var swipeVelocity = swipeVelocity
    var isPullingUp = Og.c_2.y(state, offset)
    if (state.k().e != n0_2.Vertical) {
      if (layoutDirection != a4.m.Ltr) {
        isPullingUp = !isPullingUp
      }
    }
    val cardHeight = state.k().b
    // hPanel is 0 when cardHeight is 0; fraction keeps its sign because toInt truncates toward
    // zero, so -1.4 gives -0.4.
    val hPanel = if (cardHeight == 0) 0f else Og.c_2.u(state) / cardHeight
    val fraction = hPanel - hPanel.toInt()
    val swipeThreshold = state.q.k0(t2.l.a)

    val target =
        if (!(Math.abs(offset) < swipeThreshold)) {
          if (offset > 0f) 1 else 2
        } else {
          0
        }
    if (target == 0) {
      val useDirection =
          when {
            Math.abs(fraction) > threshold -> isPullingUp
            Math.abs(hPanel) >=
                Math.abs(Math.min(state.q.k0(b0_2.a), state.m() / 2f) / state.m()) -> !isPullingUp
            else -> !(Math.abs(swipeVelocity) < Math.abs(directionVelocity))
          }
      if (useDirection) {
        swipeVelocity = directionVelocity
      }
    } else if (target != 1) {
      if (target != 2) {
        swipeVelocity = 0f
      }
    } else {
      swipeVelocity = directionVelocity
    }
    return swipeVelocity
  }
}
