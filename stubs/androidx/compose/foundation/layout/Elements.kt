// Stand-in for Compose foundation's layout modifier elements: padding and size reach the view; weight and alignment do nothing.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup

private fun px(view: View, dp: Float) = (dp * view.resources.displayMetrics.density).toInt()

class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : d3.r {
    override fun applyTo(view: View) = view.setPadding(
        view.paddingLeft + px(view, start), view.paddingTop + px(view, top),
        view.paddingRight + px(view, end), view.paddingBottom + px(view, bottom)
    )
}

/** A size in dp; NaN leaves that side alone and [FILL] fills the parent. */
class SizeElement(val width: Float, val height: Float) : d3.r {
    override fun applyTo(view: View) {
        val params = view.layoutParams ?: return
        if (!width.isNaN()) params.width = if (width == FILL) ViewGroup.LayoutParams.MATCH_PARENT else px(view, width)
        if (!height.isNaN()) params.height = if (height == FILL) ViewGroup.LayoutParams.MATCH_PARENT else px(view, height)
        view.layoutParams = params
    }

    companion object {
        const val FILL = Float.POSITIVE_INFINITY
    }
}

class LayoutWeightElement(val weight: Float, val fill: Boolean) : d3.r

class VerticalAlignElement : d3.r
