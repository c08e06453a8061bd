// Stand-in for Compose foundation's LazyLayout under renamed names (app.ui.lazylayout): nothing is laid out here,
// so the items are not composed.
package app.ui.lazylayout

interface LayoutHint

object DefaultLayoutHint : LayoutHint {
    @JvmField val INSTANCE: LayoutHint = this
}

object LazyLayouts {
    @JvmStatic
    fun lazyLayout(itemProvider: Any?, modifier: d3.r, prefetchState: Any?, measurePolicy: Any?, composer: app.ui.runtime.UiComposer, changed: Int) {
    }
}
