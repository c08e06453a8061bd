// Stand-in for Compose UI graphics under renamed names (app.ui.graphics): Color as a value class over its
// packed ARGB long, SolidColor, ColorFilter.tint, luminance and compositeOver, and the GraphicsContext.
package app.ui.graphics

@JvmInline
value class ColorValue(val value: Long) {
    companion object {
        @JvmField val transparent: Long = 0L
        @JvmField val unspecified: Long = 16L

        @JvmStatic
        fun sameColor(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long {
            val argb = (color ushr 32).toInt()
            val a = (alpha.coerceIn(0f, 1f) * 255f).toInt()
            return ((argb and 0x00ffffff) or (a shl 24)).toLong() and 0xffffffffL shl 32
        }
    }
}

object ColorMath {
    @JvmStatic
    fun luminance(color: Long): Float {
        val argb = (color ushr 32).toInt()
        return (0.2126f * ((argb shr 16) and 255) + 0.7152f * ((argb shr 8) and 255) + 0.0722f * (argb and 255)) / 255f
    }

    @JvmStatic
    fun compositeOver(top: Long, bottom: Long): Long = top
}

class SolidFill(val color: Long)

class TintFilter(val color: Long, val blendMode: Int)

/** Compose's GraphicsContext: nothing is drawn here. */
class GraphicsProvider
