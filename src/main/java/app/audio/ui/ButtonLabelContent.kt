/*
 * Passes the label_continue string, read through u3.c_2.H, and a style read from the composer to
 * a0_2.a along with fixed remaining arguments. When the early check holds, it only calls
 * composer.N() instead.
 */
package app.audio.ui

import J2.a0_2
import O2.P2_2
import O2.Q2_2
import w2.m0_2

object ButtonLabelContent : (m0_2, R2.n, Int) -> Unit {
    override fun invoke(
        modifier: m0_2,
        composer: R2.n,
        int: Int,
    ) {
        // Both conditions are needed: int masked with 0x11 must equal 16, and composer.x() must be
        // true. For example, 16 gives 16 and can pass, while 17 gives 17 and always takes the else
        // branch.
        if ((int and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val text = u3.c_2.H(R.string.label_continue, composer)
            // This cast throws ClassCastException if the value under Q2_2.a is not a P2_2.
            val textStyle = (composer.k(Q2_2.a) as P2_2).m_2
            a0_2.a(
                text,
                null,
                k3.q_2.d,
                0L,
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
                textStyle,
                composer,
                384,
                0,
                65530
            )
        }
    }

}
