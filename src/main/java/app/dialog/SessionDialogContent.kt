/*
 * Composable lambda that draws the session dialog. It first runs the dim effect keyed on the
 * hosting view's parent, then emits a box holding a close icon and a centered column. The column
 * holds a title, a people count, the screen-time chart, minutes, a caption, a primary button and
 * an optional outlined secondary button. Each click action and the dim effect are read back from
 * the composer and rebuilt only when a captured value reports a change.
 */
package app.dialog

import A3.K_2
import N3.M_2
import O2.D1_2
import O2.G2_2
import O2.i0_2
import R2.Q_2
import R2.b0_2
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d3.r
import k3.F_2
import kf.B_2
import q2.v_2
import w2.w
import w2.x_2

/** Dialog body: close icon, summary texts, chart and the action buttons. */
class SessionDialogContent(
    val onDismiss: yf.a_2<*>,
    val otherPeopleCount: Int,
    val selection: A7.h_2,
    val minutes: Int,
    val buttonTextRes: Int,
    val buttonIconRes: Int?,
    val actionOwner: dd.g_2,
    val actionPayload: bd.a_2,
    val secondaryTextRes: Int?,
    val checkedScreenTimes: A7.n,
) : yf.e_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as R2.n
        // Only the low two bits of changedArg are used below.
        val changed = (changedArg as Number).toInt() and 3
        val unit = B_2.a
        // When those bits equal 2 and x() returns true, the whole body is skipped and N() is
        // called instead, so no child is emitted on that pass.
        if (changed == 2 && composer.x()) {
            composer.N()
        } else {
            val parent: ViewParent? = (composer.k(AndroidCompositionLocals_androidKt.f) as View).parent
            composer.T(5004770)
            val parentChanged = composer.i(parent)
            // H() returns the stored value; when i reports a new parent or H() yields R2.k_2.a, a
            // new DialogDimEffect is built and handed to e0 for later passes.
            var dimEffect = composer.H()
            val empty: Q_2 = R2.k_2.a
            if (parentChanged || dimEffect === empty) {
                dimEffect = DialogDimEffect(parent, null)
                composer.e0(dimEffect)
            }
            val dimEffectBlock = dimEffect as yf.e_2<*, *, *>
            composer.p(false)
            // Dims the window behind the dialog while it is shown.
            R2.b_2.f(composer, unit, dimEffectBlock)
            val base = d3.o.a
            // The background modifier combines base with D2.e_2.a(28) through b_2.k, then adds
            // theme color u and F_2.a.
            val backgroundModifier: r = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.k(base, D2.e_2.a(28)),
                D1_2.m(composer).u,
                F_2.a,
            )

            // Outer box node
            val boxPolicy: K_2 = w2.q_2.d(d3.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals: b0_2 = composer.m()
            val boxModifier: r = d3.a_2.d(composer, backgroundModifier)
            val nodeFactory: C3.i = C3.j_2.b
            // X() through 217 follow a fixed order for the box node: pass nodeFactory to l when O
            // is set (else call h0), then set the measure policy, locals, key hash and modifier.
            // The column below repeats the same sequence.
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy: C3.h_2 = C3.j_2.f
            R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
            val setLocals: C3.h_2 = C3.j_2.e
            R2.b_2.q(composer, boxLocals, setLocals)
            val setKeyHash: C3.h_2 = C3.j_2.g
            // The key hash is written only when O is set or H() no longer equals boxKeyHash; this
            // skips the write when nothing changed.
            if (composer.O || composer.H() != boxKeyHash) {
                s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier: C3.h_2 = C3.j_2.d
            R2.b_2.q(composer, boxModifier, setModifier)

            // Close icon in the top corner
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val closeIcon: p3.b_2 = r9.a_2.H(2131231122, composer, 0)
            val smallSpacing = 4f
            val paddedModifier: r = androidx.compose.foundation.layout.a_2.h(base, smallSpacing)
            val touchSize = 48f
            // The icon is padded by 4, sized to 48 by c_2.j, passed through d3.a_2.e with 1.0f,
            // and placed by the box scope at d3.c_2.c.
            val closeIconModifier: r = boxScope.a(
                d3.a_2.e(androidx.compose.foundation.layout.c_2.j(paddedModifier, touchSize), 1.0f),
                d3.c_2.c,
            )
            composer.T(5004770)
            val dismiss = onDismiss
            val dismissChanged = composer.g(dismiss)
            var closeAction = composer.H()
            // C1.m(dismiss, 14) is rebuilt only when g reports that onDismiss changed; otherwise
            // the icon keeps the same click action across passes.
            if (dismissChanged || closeAction === empty) {
                closeAction = C1.m(dismiss, 14)
                composer.e0(closeAction)
            }
            val onCloseClick = closeAction as yf.a_2<*>
            composer.p(false)
            // The icon gets an empty string as its description and uses theme color v, the same
            // color as the texts.
            i0_2.a(closeIcon, "", bh.k_2.t(closeIconModifier, onCloseClick), D1_2.m(composer).v, composer, 48, 0)

            // Centered content column
            val edgePadding = 24f
            // Column padding uses 64 in the second of the four slots and 24 in the other three.
            val columnPadding: r = androidx.compose.foundation.layout.a_2.k(base, edgePadding, 64f, edgePadding, edgePadding)
            val centerHorizontally: d3.h_2 = d3.c_2.n
            // The column measure policy comes from w.a with w2.m.c and centered alignment; each
            // child also gets its own HorizontalAlignElement with that alignment.
            val columnPolicy: x_2 = w.a(w2.m.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals: b0_2 = composer.m()
            val columnModifier: r = d3.a_2.d(composer, columnPadding)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
            R2.b_2.q(composer, columnLocals, setLocals)
            if (composer.O || composer.H() != columnKeyHash) {
                s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            R2.b_2.q(composer, columnModifier, setModifier)
            val titleAlign = HorizontalAlignElement(centerHorizontally)
            // The title is loaded by resource id and drawn with theme color v and text style m_2.
            G2_2.b(
                u3.c_2.H(2131952463, composer), titleAlign, D1_2.m(composer).v, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, D1_2.n(composer).m_2, composer, 0, 0, 65528,
            )
            // Spacer heights are 6 under the title, 16 between sections, 4 between minutes and
            // caption, and 8 before the secondary button.
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, 6f))
            val peopleAlign = HorizontalAlignElement(centerHorizontally)
            // The people line is built from otherPeopleCount and the suffix " other people." and
            // drawn at size K7.q_2.x(24).
            val peopleText = com.facebook.login.b_2.j(StringBuilder(), otherPeopleCount, " other people.")
            val peopleColor = D1_2.m(composer).v
            val peopleStyle: M_2 = D1_2.n(composer).d
            G2_2.b(
                peopleText, peopleAlign, peopleColor, K7.q_2.x(24), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, peopleStyle, composer, 3072, 0, 65520,
            )
            val sectionSpacing = 16f
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, sectionSpacing))
            // checkedScreenTimes is read during composition and cast to w7.a_2; a value of any
            // other type throws ClassCastException.
            val chartData = checkedScreenTimes.getValue() as w7.a_2
            composer.T(5004770)
            val selectionTarget = selection
            val selectionChanged = composer.g(selectionTarget)
            var selectAction = composer.H()
            // The select action DialogAction(selection, 0) is rebuilt only when g reports that
            // selection changed.
            if (selectionChanged || selectAction === empty) {
                selectAction = DialogAction(selectionTarget, 0)
                composer.e0(selectAction)
            }
            val onSelect = selectAction as yf.a_2<*>
            composer.p(false)
            // The chart gets a height of 100 through c_2.j and the cached select action.
            Xa.b_2.b(
                chartData, onSelect, androidx.compose.foundation.layout.c_2.j(base, 100f), false, false, false, 0,
                false, null, null, false, false, null, 0, false, composer, 384, 0,
            )
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, sectionSpacing))
            val minutesAlign = HorizontalAlignElement(centerHorizontally)
            // The minutes line is built from minutes and the suffix " minutes", in text style e.
            G2_2.b(
                com.facebook.login.b_2.j(StringBuilder(), minutes, " minutes"), minutesAlign, D1_2.m(composer).v,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, D1_2.n(composer).e, composer, 0, 0,
                65528,
            )
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, smallSpacing))
            val captionAlign = HorizontalAlignElement(centerHorizontally)
            G2_2.b(
                u3.c_2.H(2131952456, composer), captionAlign, D1_2.m(composer).v, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, D1_2.n(composer).m_2, composer, 0, 0, 65528,
            )
            w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, sectionSpacing))

            // Primary button
            val buttonText = u3.c_2.H(buttonTextRes, composer)
            val buttonStyle: M_2 = D1_2.n(composer).k
            val buttonContainerColor = D1_2.m(composer).p
            val buttonContentColor = D1_2.m(composer).q
            // The button is sized to 48 by c_2.d, passed through c_2.c with 1.0f, and centered
            // like the texts; its colors are theme p and q.
            val buttonModifier: r = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.d(base, touchSize),
                1.0f,
            ).e(HorizontalAlignElement(centerHorizontally))
            composer.T(-1746271574)
            val dismissChangedForButton = composer.g(dismiss)
            val owner = actionOwner
            // or is used rather than ||, so g and i run for all three inputs on every pass.
            // W0.d_2(dismiss, owner, payload, 1) is rebuilt when any of them reports a change.
            val ownerChanged = dismissChangedForButton or composer.i(owner)
            val payload = actionPayload
            val buttonInputsChanged = ownerChanged or composer.g(payload)
            var buttonAction = composer.H()
            if (buttonInputsChanged || buttonAction === empty) {
                buttonAction = W0.d_2(dismiss, owner, payload, 1)
                composer.e0(buttonAction)
            }
            val onButtonClick = buttonAction as yf.a_2<*>
            composer.p(false)
            // buttonIconRes is passed through unchanged, null included.
            vg.l.i(
                buttonText, buttonStyle, buttonModifier, buttonIconRes, buttonContainerColor, buttonContentColor,
                null, onButtonClick, composer, 0, 64,
            )

            // Optional outlined secondary button
            composer.T(1434273150)
            val secondaryRes = secondaryTextRes
            // The secondary button only appears when secondaryTextRes is non-null; null leaves
            // just the primary button.
            if (secondaryRes != null) {
                w2.e_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, 8f))
                val secondaryText = u3.c_2.H(secondaryRes, composer)
                val secondaryStyle: M_2 = D1_2.n(composer).k
                val secondaryModifier: r = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.d(base, touchSize),
                    1.0f,
                ).e(HorizontalAlignElement(centerHorizontally))
                val secondaryContentColor = D1_2.m(composer).v
                // The outlined look comes from a border with theme color B and width 1, the
                // transparent container k3.q_2.g, and content color v.
                val secondaryBorder: v_2 = Ha.b_2.c(D1_2.m(composer).B, 1)
                val transparent = k3.q_2.g
                composer.T(5004770)
                val dismissChangedForSecondary = composer.g(dismiss)
                var secondaryAction = composer.H()
                if (dismissChangedForSecondary || secondaryAction === empty) {
                    // C1.m(dismiss, 15) differs from the close icon's action only in the int
                    // passed, and it is cached on dismiss alone.
                    secondaryAction = C1.m(dismiss, 15)
                    composer.e0(secondaryAction)
                }
                val onSecondaryClick = secondaryAction as yf.a_2<*>
                composer.p(false)
                vg.l.i(
                    secondaryText, secondaryStyle, secondaryModifier, null, transparent, secondaryContentColor,
                    secondaryBorder, onSecondaryClick, composer, 24576, 8,
                )
            }
            // p(false) pairs with the T(1434273150) call before the null check, so it runs with or
            // without the secondary button; the two p(true) calls then pair with the column's and
            // the box's X() calls, in that order.
            composer.p(false)
            composer.p(true)
            composer.p(true)
        }
        return unit
    }
}
