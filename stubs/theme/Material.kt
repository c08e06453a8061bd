// Stand-in for Material3's Text and Icon under renamed names, over O2.G2_2 and O2.i0_2: a TextView and an ImageView.
package theme

import app.ui.dispatch.Composer2

/**
 * Every argument passes unchanged to O2.G2_2.b; a composer that is not an R2.n throws
 * ClassCastException in this stub, while Material3's Text accepts any Composer.
 */
object TextComposable {
    @JvmStatic
    fun text(
        text: String?, modifier: d3.r?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: N3.M_2?, composer: Composer2, changed: Int, changed1: Int, defaults: Int,
    ) = O2.G2_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer as R2.n, changed, changed1, defaults,
    )
}

object IconComposable {
    @JvmStatic
    fun icon(painter: Any?, description: String?, modifier: d3.r?, tint: Long, composer: Composer2, changed: Int, defaults: Int) =
        O2.i0_2.a(painter, description, modifier, tint, composer as R2.n, changed, defaults)
}
