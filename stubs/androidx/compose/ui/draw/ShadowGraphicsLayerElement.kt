// Stand-in for Compose UI's shadow modifier element (ShadowGraphicsLayerElement): elevation (dp), shape, clip, ambient and spot colours;
// a modifier that draws nothing here.
package androidx.compose.ui.draw

class ShadowGraphicsLayerElement(@JvmField val a: Float, @JvmField val b: Any?, @JvmField val c: Boolean, @JvmField val d: Long, @JvmField val e: Long) :
    d3.r {
    companion object {
        /** As source code builds it: an elevation in Dp and the colours as Color. */
        operator fun invoke(
            elevation: androidx.compose.ui.unit.Dp, shape: Any?, clip: Boolean, ambient: androidx.compose.ui.graphics.Color,
            spot: androidx.compose.ui.graphics.Color,
        ) = ShadowGraphicsLayerElement(elevation.value, shape, clip, ambient.argb, spot.argb)
    }
}
