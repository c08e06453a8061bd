/*
 * Draws the sheet body as three nested layouts: an outer column holding SheetHeader, the divider,
 * a spacer and a row, and inside the row a column of two string-resource texts beside a switch.
 * onDismiss goes only to SheetHeader and onClose only to the switch. checked is shown exactly as
 * given: toggling calls onClose with no argument, so the switch only moves when the caller passes
 * a new checked value.
 */
package app.prompt

import O2.D1_2
import O2.G2_2
import O2.I_2
import O2.K_2
import O2.p2_2
import app.ui.sheet.SheetHeader
import k3.F_2
import w2.k0_2

/**
 * Bottom sheet body: header, divider, and a row with two texts and a scaled-down switch.
 */
class ModalSheetContent(
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val checked: Boolean
) : (w2.y_2, R2.n, Int) -> Unit {

    override fun invoke(scope: w2.y_2, composer: R2.n, changed: Int) {
        // Bits 0x11 of changed equal 16 only when 0x10 is set and 0x01 is clear; in that case, if
        // x() is true, N() runs and nothing is drawn on this pass.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val modifier = d3.o.a
            val columnModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                D1_2.m(composer).I,
                F_2.a
            )
            val verticalArrangement = w2.m.c
            val horizontalAlignment = d3.c_2.m

            // Outer column
            val columnMeasurePolicy = w2.w.a(verticalArrangement, horizontalAlignment, composer, 0)
            // Each of the three layouts repeats the same steps in this order. First it reads P,
            // m() and the materialized modifier before X(). Then it calls l(nodeFactory) when O is
            // true or h0() otherwise. Finally it sets the measure policy, locals, key hash and
            // modifier.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = d3.a_2.d(composer, columnModifier)
            val nodeFactory = C3.j_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = C3.j_2.f
            R2.b_2.q(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = C3.j_2.e
            R2.b_2.q(composer, columnLocals, setLocals)
            val setKeyHash = C3.j_2.g
            // The key hash is written only when O is true or when the value from H() differs from
            // it, so an unchanged key skips the write.
            if (composer.O || composer.H() != columnKeyHash) {
                s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = C3.j_2.d
            R2.b_2.q(composer, columnMaterialized, setModifier)

            // Header, divider and spacer come right after the outer column's modifier is set, so
            // they sit inside that column, above the row.
            SheetHeader(onDismiss, composer, 0)
            D1_2.e(null, 1f, D1_2.m(composer).B, composer, 48, 1)
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20f))

            // Row with the texts and the switch
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f, 0.0f, 2
            )
            // The row reuses nodeFactory and the four setters from the outer column; only its
            // policy, locals, key and modifier are new.
            val rowMeasurePolicy = k0_2.a(w2.m.f, d3.c_2.k, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = d3.a_2.d(composer, rowModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            R2.b_2.q(composer, rowMeasurePolicy, setMeasurePolicy)
            R2.b_2.q(composer, rowLocals, setLocals)
            if (composer.O || composer.H() != rowKeyHash) {
                s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            R2.b_2.q(composer, rowMaterialized, setModifier)

            // Column with the two texts
            val textColumnMeasurePolicy = w2.w.a(w2.m.g(4f), horizontalAlignment, composer, 6)
            val textColumnKeyHash = composer.P
            val textColumnLocals = composer.m()
            // Unlike the other two layouts, the text column gets the bare modifier, with no width
            // or padding call.
            val textColumnMaterialized = d3.a_2.d(composer, modifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            R2.b_2.q(composer, textColumnMeasurePolicy, setMeasurePolicy)
            R2.b_2.q(composer, textColumnLocals, setLocals)
            if (composer.O || composer.H() != textColumnKeyHash) {
                s6.a_2.p(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            R2.b_2.q(composer, textColumnMaterialized, setModifier)
            val title = u3.c_2.H(2131951925, composer)
            val titleStyle = D1_2.n(composer).j
            G2_2.b(
                title, null, D1_2.m(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530
            )
            val subtitle = u3.c_2.H(2131951760, composer)
            val subtitleStyle = D1_2.n(composer).m_2
            G2_2.b(
                subtitle, null, D1_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 0, 0, 65530
            )
            // There are three p(true) calls, one for each X(). This one comes right after the two
            // texts, and the two at the end follow the switch; moving or dropping one changes
            // which layout later content falls into.
            composer.p(true)

            val switchModifier = androidx.compose.ui.graphics.a_2.b(
                modifier, 0.75f, 0.75f, 0.0f, 0.0f, null, false, 131068
            )
            val checkedThumbColor = D1_2.m(composer).v
            val checkedTrackColor = D1_2.m(composer).q
            val checkedBorderColor = D1_2.m(composer).q
            val uncheckedThumbColor = D1_2.m(composer).A
            val uncheckedTrackColor = D1_2.m(composer).G
            val uncheckedBorderColor = D1_2.m(composer).A
            // Icon colours and the bases of the disabled colours come from K_2.d with fixed
            // indexes. Each disabled colour then goes through k3.q_2.b with 0.12f or 0.38f, and
            // through F_2.k with the p value of the I_2 read from K_2.a.
            val checkedIconColor = K_2.d(11, composer)
            val uncheckedIconColor = K_2.d(39, composer)
            val disabledThumbBase = k3.q_2.b(K_2.d(35, composer), 1.0f)
            val colorSchemeLocal = K_2.a
            val disabledCheckedThumbColor =
                F_2.k(disabledThumbBase, (composer.k(colorSchemeLocal) as I_2).p)
            val disabledCheckedTrackColor =
                F_2.k(k3.q_2.b(K_2.d(18, composer), 0.12f), (composer.k(colorSchemeLocal) as I_2).p)
            val disabledCheckedBorderColor = k3.q_2.g
            val disabledCheckedIconColor =
                F_2.k(k3.q_2.b(K_2.d(18, composer), 0.38f), (composer.k(colorSchemeLocal) as I_2).p)
            val disabledUncheckedThumbColor =
                F_2.k(k3.q_2.b(K_2.d(18, composer), 0.38f), (composer.k(colorSchemeLocal) as I_2).p)
            val disabledUncheckedTrackColor =
                F_2.k(k3.q_2.b(K_2.d(39, composer), 0.12f), (composer.k(colorSchemeLocal) as I_2).p)
            val disabledUncheckedBorderColor =
                F_2.k(k3.q_2.b(K_2.d(18, composer), 0.12f), (composer.k(colorSchemeLocal) as I_2).p)
            val disabledUncheckedIconColor =
                F_2.k(k3.q_2.b(K_2.d(39, composer), 0.38f), (composer.k(colorSchemeLocal) as I_2).p)
            // p2_2 takes the sixteen colours in groups of four: checked, unchecked, disabled
            // checked and disabled unchecked, each given as thumb, track, border and icon.
            val switchColors = p2_2(
                checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
                uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor,
                disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
                disabledUncheckedBorderColor, disabledUncheckedIconColor
            )

            composer.T(5004770)
            val onToggle = onClose
            val invalid = composer.g(onToggle)
            var onCheckedChange = composer.H()
            // As with the chip lambda, a new callback is stored through e0 only when g(onToggle)
            // is true or H() gives R2.k_2.a.
            if (invalid || onCheckedChange === R2.k_2.a) {
                // The Boolean from the switch is ignored, so onToggle runs the same way for on and
                // off.
                onCheckedChange = { _: Boolean -> onToggle() }
                composer.e0(onCheckedChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChangeCallback = onCheckedChange as (Boolean) -> Unit
            composer.p(false)
            androidx.compose.material3.a_2.a(
                checked, onCheckedChangeCallback, switchModifier, null, false, switchColors, null, composer, 384
            )
            composer.p(true)
            composer.p(true)
        }
    }
}
