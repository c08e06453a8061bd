// Stand-in for Compose foundation's Image under the renamed name app.ui.icons.ImageIcons: an ImageView with its
// description, as O2.i0_2's Icon; nothing is drawn.
package app.ui.icons

import android.widget.ImageView

object ImageIcons {
    @JvmStatic
    fun icon(painter: Any?, description: String?, modifier: d3.r?, alignment: Any?, scale: Any?, alpha: Float, filter: Any?,
             composer: app.ui.runtime.UiComposer, changed: Int, defaults: Int) {
        val n = composer as R2.n
        n.emit(ImageView(n.context).apply { contentDescription = description }, modifier)
    }
}
