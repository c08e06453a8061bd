// Stand-in for Compose foundation's PaddingValues under renamed names (app.ui.layout.Insets, InsetsSpec).
package app.ui.layout

open class InsetsSpec

class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float) : InsetsSpec() {
    companion object {
        /** systemBarsPadding: no bars take room here. */
        @JvmStatic
        fun applyInsets(modifier: d3.r): d3.r = modifier
    }
}
