// Stand-in for Compose UI's GraphicsLayerModifierKt (obfuscated name androidx.compose.ui.graphics.a_2): no layers are drawn, so graphicsLayer adds nothing.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun b(
        modifier: d3.r, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, clip: Boolean,
        defaults: Int,
    ): d3.r = modifier

    /** graphicsLayer { }: no layer is drawn, so the block is not run. */
    @JvmStatic
    fun a(modifier: d3.r, block: Function1<*, *>): d3.r = modifier
}
