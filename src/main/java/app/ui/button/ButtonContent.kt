/*
 * Composable row body for a button, called with a row scope, the composer and change flags. Both
 * kinds emit one row node with spacing 8: an 18-sized icon when one is given, then the label in
 * the given color and text style. Only a nonzero kind adds a 16-sized indicator when icon is null.
 * Each optional part sits in a group opened by T and closed by p(false), and p(true) closes the
 * row node at the end.
 */
package app.ui.button

import C3.j_2
import N3.M_2
import O2.B1_2
import O2.G2_2
import O2.I_2
import O2.K_2
import O2.i0_2
import R2.n
import androidx.compose.foundation.layout.VerticalAlignElement
import d3.c_2
import d3.o
import w2.k0_2
import w2.m0_2

// Button body laid out in a row: an optional icon (the second kind shows a progress
// indicator when there is no icon), followed by the label.
class ButtonContent(
    val icon: Int?,
    val label: String,
    val color: Long,
    val textStyle: M_2,
    val kind: Int,
) : (m0_2, n, Int) -> Unit {
    override operator fun invoke(scope: m0_2, composer: n, flags: Int) {
        // Any nonzero kind takes the branch that can show the indicator; zero takes the icon-only
        // branch below.
        if (kind != 0) {
            // When the flags masked with 0x11 equal 16 and x() returns true, only N() is called,
            // so this pass makes no layout calls.
            if ((flags and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                val alignment = c_2.k
                val arrangement = w2.m.h(8f)
                val modifier = o.a
                val measurePolicy = k0_2.a(arrangement, alignment, composer, 54)
                val hash = composer.P
                val locals = composer.m()
                val materialized = d3.a_2.d(composer, modifier)
                val factory = j_2.b
                // A node is created through the factory only while O is true; otherwise h0 is
                // called instead, and the setters below run in both cases.
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, measurePolicy, j_2.f)
                R2.b_2.q(composer, locals, j_2.e)
                val setHash = j_2.g
                // The hash setter runs only while O is true or when the stored value from H()
                // differs from the current hash.
                if (composer.O || composer.H() != hash) {
                    s6.a_2.p(hash, composer, hash, setHash)
                }
                R2.b_2.q(composer, materialized, j_2.d)
                composer.T(-659047969)
                // iconDrawn is Unit when an icon was drawn and null when icon is null, so the
                // check below fires exactly when there is no icon.
                val iconDrawn = if (icon == null) {
                    null
                } else {
                    i0_2.a(
                        r9.a_2.H(icon, composer, 0),
                        label,
                        androidx.compose.foundation.layout.c_2.j(VerticalAlignElement(), 18f),
                        color,
                        composer,
                        0,
                        0,
                    )
                    Unit
                }
                composer.p(false)
                composer.T(-659047964)
                if (iconDrawn == null) {
                    // Indicator sized 16 with 1.5 as its third argument and a color read through
                    // composer.k; for example icon = null with kind 1 shows it before the label.
                    B1_2.b(
                        androidx.compose.foundation.layout.c_2.j(modifier, 16f),
                        (composer.k(K_2.a) as I_2).q,
                        1.5f,
                        0L,
                        0,
                        composer,
                        390,
                        24,
                    )
                }
                composer.p(false)
                // Label follows the icon or indicator in the row with the caller's color and text
                // style; the zero branch makes the same call.
                G2_2.b(label,
                    androidx.compose.foundation.layout.a_2.l(VerticalAlignElement(), 0f, 3f, 0f, 0f, 13),
                    color,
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
                    0,
                    0,
                    65528)
                // Closes the row node begun by X, after both groups are closed.
                composer.p(true)
            }
        } else {
            if ((flags and 0x11) == 16 && composer.x()) {
                composer.N()
            } else {
                val alignment = c_2.k
                val arrangement = w2.m.h(8f)
                val modifier = o.a
                val measurePolicy = k0_2.a(arrangement, alignment, composer, 54)
                val hash = composer.P
                val locals = composer.m()
                val materialized = d3.a_2.d(composer, modifier)
                val factory = j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, measurePolicy, j_2.f)
                R2.b_2.q(composer, locals, j_2.e)
                val setHash = j_2.g
                if (composer.O || composer.H() != hash) {
                    s6.a_2.p(hash, composer, hash, setHash)
                }
                R2.b_2.q(composer, materialized, j_2.d)
                composer.T(1398906649)
                // With icon null this branch draws no indicator, so the row holds only the label.
                if (icon != null) {
                    i0_2.a(
                        r9.a_2.H(icon, composer, 0),
                        label,
                        androidx.compose.foundation.layout.c_2.j(VerticalAlignElement(), 18f),
                        color,
                        composer,
                        0,
                        0,
                    )
                }
                composer.p(false)
                G2_2.b(label,
                    androidx.compose.foundation.layout.a_2.l(VerticalAlignElement(), 0f, 3f, 0f, 0f, 13),
                    color,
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
                    0,
                    0,
                    65528)
                composer.p(true)
            }
        }
    }
}
