// Stand-in for Compose UI's Color under renamed names: ARGB colours as plain values; the rectangle shape.
package graphics

object ColorTokens {
    @JvmField
    val rectangleShape: Any = k3.F_2.a

    /** Color(argb) */
    @JvmStatic
    fun color(argb: Long): Long = argb
}

/** A colour as a boxed value, as gradients take it. */
class ColorValue(val value: Long) {
    companion object {
        /** copy(alpha) */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = k3.q_2.b(color, alpha)
    }
}
