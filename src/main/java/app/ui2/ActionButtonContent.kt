/*
 * Draws the label of an action button as a three-argument content function that takes a scope, a
 * composer and changed flags. The label is "Cancel" for kind 0 and "Close" for every other kind.
 * Both branches pass the same arguments to G2_2.b apart from the label: a size from K7.q_2.x(14)
 * and two values read through composer.k.
 */
package app.ui2

import O2.I_2
import O2.K_2
import O2.P2_2
import O2.Q2_2
import O2.G2_2
import w2.m0_2

class ActionButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as m0_2
        val composer = p2 as R2.n
        val changedFlags = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4. Flags of 16 give 16, so when composer.x()
                // is also true, only composer.N() runs and no text is emitted. Flags of 17 give
                // 17, and the text is drawn.
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val fontSize = K7.q_2.x(14)
                    G2_2.b(
                        "Cancel",
                        null,
                        (composer.k(K_2.a) as I_2).q,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(Q2_2.a) as P2_2).k,
                        composer,
                        3078,
                        0,
                        65522,
                    )
                }
            }

            else -> {
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val fontSize = K7.q_2.x(14)
                    G2_2.b(
                        "Close",
                        null,
                        (composer.k(K_2.a) as I_2).q,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(Q2_2.a) as P2_2).k,
                        composer,
                        3078,
                        0,
                        65522,
                    )
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
    companion object {
        /**
         * These are shared instances that hold no state beyond kind, so one object can serve every
         * call site.
         */
        val CANCEL_BUTTON: ActionButtonContent = ActionButtonContent(0)
        val CLOSE_BUTTON: ActionButtonContent = ActionButtonContent(1)
    }
}
