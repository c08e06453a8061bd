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
}
