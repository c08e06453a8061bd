// Stand-in for Compose foundation's Spacer, FlowRow and window-insets padding (obfuscated name w2.e_2).
package w2

import android.view.View
import android.widget.LinearLayout

object e_2 {
    /** Spacer */
    @JvmStatic
    fun d(composer: R2.n, modifier: d3.r) = composer.emit(View(composer.context), modifier)

    /** navigationBarsPadding: there are no insets here. */
    @JvmStatic
    fun m(modifier: d3.r): d3.r = modifier

    /** FlowRow: the items in a horizontal row. */
    @JvmStatic
    fun b(
        modifier: d3.r, horizontal: Any?, vertical: Any?, itemAlignment: Any?, maxItems: Int, maxLines: Int,
        content: Function3<Any?, Any?, Any?, Any?>, composer: R2.n, changed: Int,
    ) {
        val row = LinearLayout(composer.context).apply { orientation = LinearLayout.HORIZONTAL }
        composer.emit(row, modifier) { content.invoke(m0_2, composer, 0) }
    }
}
