/*
 * Composable lambdas that share one state holder. Kind 0 draws the title of the current progress
 * step, and any other kind draws a "Continue" button whose click action wraps state.
 */
package app.dialog

import N3.M_2
import O2.G2_2
import O2.I_2
import O2.K_2
import O2.P2_2
import O2.Q2_2
import R2.A0_2
import R2.W_2
import d3.r
import kf.B_2
import w2.t_2

/** Shared composable content for two lambdas, selected by [kind]. */
class SongButtonContent(
    val state: W_2,
    val kind: Int,
) : yf.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as R2.n
                val changed = (changedArg as Number).toInt()
                // Drawing is skipped and N() is called when the 0x11 bits of changed equal 16 and
                // x() returns true.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    // Title of the current step; the step state is 1-based.
                    val title = u3.c_2.H((e.a_2.R().get((state as A0_2).h() - 1) as ProgressStep).titleRes, composer)
                    val textColor = (composer.k(K_2.a) as I_2).q
                    val textStyle: M_2 = (composer.k(Q2_2.a) as P2_2).l
                    G2_2.b(
                        title, androidx.compose.foundation.layout.a_2.j(d3.o.a, 0.0f, 6f, 1), textColor, K7.q_2.x(14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3120, 0, 65520,
                    )
                }
                return B_2.a
            }
            else -> {
                val holderScope = receiver as t_2
                val composer = composerArg as R2.n
                val changed = (changedArg as Number).toInt()
                // When bits 6 of changed are unset, 4 or 2 is added depending on whether g reports
                // that holderScope changed. For example, changed 16 with g false gives 18, which
                // skips the body when x() returns true.
                val flags = if ((changed and 6) == 0) changed or (if (composer.g(holderScope)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val buttonModifier: r = holderScope.a(androidx.compose.foundation.layout.c_2.c(d3.o.a, 1.0f), d3.c_2.h)
                    composer.T(5004770)
                    val stateRef = this.state
                    val stateChanged = composer.g(stateRef)
                    var continueAction = composer.H()
                    // B0.b_2(state, 14) is rebuilt only when g reports that state changed;
                    // otherwise the stored action is reused.
                    if (stateChanged || continueAction === R2.k_2.a) {
                        continueAction = B0.b_2(stateRef, 14)
                        composer.e0(continueAction)
                    }
                    val onContinue = continueAction as yf.a_2<*>
                    composer.p(false)
                    // The button label is the fixed text "Continue", and its modifier comes from
                    // holderScope.a with c_2.c and d3.c_2.h.
                    W8.j_2.b(buttonModifier, "Continue", false, false, onContinue, composer, 432, 8)
                }
                return B_2.a
            }
        }
    }
}
