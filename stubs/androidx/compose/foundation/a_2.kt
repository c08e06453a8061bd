// Stand-in for Compose foundation's BackgroundKt/ClickableKt (obfuscated name androidx.compose.foundation.a_2).
package androidx.compose.foundation

object a_2 {
    /** background: colours are not drawn. */
    @JvmStatic
    fun b(modifier: d3.r, color: Long, shape: Any?): d3.r = modifier

    /** background(brush): brushes are not drawn. */
    @JvmStatic
    fun a(modifier: d3.r, brush: Any?): d3.r = modifier

    /** clickable */
    @JvmStatic
    fun f(modifier: d3.r, enabled: Boolean, label: Any?, role: Any?, onClick: Function0<*>, defaults: Int): d3.r =
        modifier.then(ClickableElement(enabled || (defaults and 1) != 0, onClick))

    /** basicMarquee: nothing scrolls here. */
    @JvmStatic
    fun c(modifier: d3.r, iterations: Int, defaults: Int): d3.r = modifier

    /** scrollable with overscroll: nothing scrolls here. */
    @JvmStatic
    fun k(modifier: d3.r, state: Any?, orientation: Any?, enabled: Boolean, reverse: Boolean, fling: Any?, interactions: Any?,
          useLocalOverscroll: Boolean, overscroll: Any?, bring: Any?): d3.r = modifier
}
