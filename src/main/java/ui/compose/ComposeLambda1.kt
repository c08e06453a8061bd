/*
 * Kind 0 passes the state and 1 to D3.a0_2; other kinds cast the argument to j3.b_2, call
 * state.r() and return Unit.
 */
package ui.compose

import kotlin.jvm.internal.Lambda

class ComposeLambda1(
    private val state: I2.Y_2,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { D3.a0_2(state, 1) }
            else -> {
                val event = (p1 as j3.b_2).a
                state.r()
                Unit
            }
        }
    }
}
