/*
 * Adapts a two-argument call into one call of Ha.b_2.h with eighteen stored values plus the
 * composer; the first argument is cast to R2.n and the second is ignored.
 */
package app.ui

import A2.e_2
import A2.p_2
import w2.f0_2

class ParamsForwarder(
    val state: e_2,
    val density: d3.r,
    val fontFamilyResolver: f0_2,
    val textStyleHolder: p_2,
    val maxLines: Int,
    val lineHeight: Float,
    val textDirection: d3.i,
    val placeholders: t2.h_2,
    val softWrap: Boolean,
    val overflowFlag: Boolean,
    val onTextLayout: (Any?) -> Any?,
    val colorProvider: v3.a_2,
    val modifier: t2.m,
    val measurer: q2.m,
    val semantics: lambdas.ContentLambda,
    val changedFlags: Int,
    val changedFlags2: Int,
    val extraFlags: Int,
) : (Any?, Any?) -> Any {

  override fun invoke(composer: Any?, changed: Any?): Any {
    val currentComposer = composer as R2.n
    // Bit 0 is forced on before R2.b_2.s, so changedFlags 6 becomes 7, while changedFlags2 and
    // extraFlags pass without that change.
    val flags = R2.b_2.s(changedFlags or 1)
    val flags2 = R2.b_2.s(changedFlags2)
    Ha.b_2.h(
        state,
        density,
        fontFamilyResolver,
        textStyleHolder,
        maxLines,
        lineHeight,
        textDirection,
        placeholders,
        softWrap,
        overflowFlag,
        onTextLayout,
        colorProvider,
        modifier,
        measurer,
        semantics,
        currentComposer,
        flags,
        flags2,
        extraFlags,
    )
    return Unit
  }
}
