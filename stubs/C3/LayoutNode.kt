// Stand-in for Compose UI's LayoutNode and MeasurePolicy: a layout element shown as an Android view group.
package C3

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class LayoutNode {
    var composer: R2.n? = null
    var view: ViewGroup? = null

    /** The measure policy decides the kind of view; it is added under the current parent. */
    fun setPolicy(policy: Any?) {
        val c = composer!!
        view = (policy as MeasurePolicy).create(c.context).also { c.attach(it) }
    }

    fun setModifier(modifier: Any?) {
        view?.let { (modifier as d3.r).applyTo(it) }
    }
}

/** Lays out children in a box (0), a column (1) or a row (2). */
class MeasurePolicy(val kind: Int) {
    fun create(context: Context): ViewGroup = when (kind) {
        0 -> FrameLayout(context)
        else -> LinearLayout(context).apply { orientation = if (kind == 1) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL }
    }
}
