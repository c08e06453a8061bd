// Stand-in for Compose UI's Density, LayoutDirection and Constraints helpers under renamed names (app.ui.unit).
package app.ui.unit

class ScreenDensity(val density: Float)

enum class DirectionMode { Ltr, Rtl }

object LayoutConstraints {
    @JvmStatic fun minWidth(c: Long): Int = (c ushr 48).toInt() and 0xffff
    @JvmStatic fun maxWidth(c: Long): Int = ((c ushr 32).toInt() and 0xffff).let { if (it == 0xffff) Int.MAX_VALUE else it }
    @JvmStatic fun maxHeight(c: Long): Int = (c.toInt() and 0xffff).let { if (it == 0xffff) Int.MAX_VALUE else it }
    @JvmStatic fun hasBoundedWidth(c: Long): Boolean = maxWidth(c) != Int.MAX_VALUE
}
