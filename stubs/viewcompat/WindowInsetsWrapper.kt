// Stand-in for AndroidX Core's WindowInsetsCompat (renamed): the system window insets, as values.
package viewcompat

import android.view.WindowInsets

data class WindowInsetsWrapper(
    private val l: Int,
    private val t: Int,
    private val r: Int,
    private val b: Int,
    @JvmField val impl: InsetsImpl = InsetsImpl(false),
) {
    fun left() = l

    fun top() = t

    fun right() = r

    fun bottom() = b

    fun replaceSystemInsets(left: Int, top: Int, right: Int, bottom: Int) = WindowInsetsWrapper(left, top, right, bottom, impl)

    /**
     * Keeps only the system-window values, unlike WindowInsetsCompat, which returns the platform
     * insets it wraps.
     */
    fun toPlatform(): WindowInsets =
        WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(l, t, r, b)).build()

    companion object {
        @JvmStatic
        fun of(insets: WindowInsets): WindowInsetsWrapper = WindowInsetsWrapper(
            insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
            insets.systemWindowInsetRight, insets.systemWindowInsetBottom, InsetsImpl(insets.isConsumed),
        )
    }
}
