/*
 * Two-way handler chosen by kind. Kind 0 maps a pointer position to a 1-based step index and
 * reports it through onStepChanged. Any other kind builds a w job from a float, pagerState and
 * handler, then hands it to E_2.D with layoutInfo as the scope.
 */
package app.dialog

import Pf.E_2
import kf.B_2
import n6.w
import p2.f0_2
import w3.H_2
import w3.u_2

/** Shared handler for two lambdas, selected by [kind]. */
class SliderStepHandler(
    val layoutInfo: Any?,
    val stepBounds: Any?,
    val onStepChanged: Any?,
    val kind: Int,
) : yf.e_2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val change = first as w3.q_2
                // Horizontal pointer position, clamped to the width of the layout.
                val position = Xa.b_2.k(
                    java.lang.Float.intBitsToFloat((change.c shr 32).toInt()),
                    0.0f,
                    ((layoutInfo as u_2) as H_2).y.shr(32).toInt().toFloat(),
                )
                // The loop walks stepBounds in order and reports the 1-based index of the first
                // bound at or above position. With bounds 100, 200, 300 and position 150 it
                // reports 2; past the last bound, or with an empty list, nothing is reported.
                val iterator = (stepBounds as ArrayList<*>).iterator()
                var steps = 0
                while (iterator.hasNext()) {
                    steps++
                    if (position <= (iterator.next() as Number).toInt()) {
                        @Suppress("UNCHECKED_CAST")
                        (onStepChanged as yf.c_2<Any?, Any?>).invoke(steps)
                        break
                    }
                }
                return B_2.a
            }
            else -> {
                val floatValue = first as Float
                val handler = onStepChanged as m6.k_2
                val pagerState = stepBounds as f0_2
                val job = w(floatValue, pagerState, handler, null)
                E_2.D(layoutInfo as kotlinx.coroutines.CoroutineScope, null, null, job, 3)
                return B_2.a
            }
        }
    }
}
