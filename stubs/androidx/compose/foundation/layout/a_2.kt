// Stand-in for Compose foundation's PaddingKt (obfuscated name androidx.compose.foundation.layout.a_2); defaulted sides are 0.
package androidx.compose.foundation.layout

object a_2 {
    @JvmStatic
    fun l(modifier: d3.r, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): d3.r =
        modifier.then(PaddingElement(start, top, end, bottom))

    @JvmStatic
    fun j(modifier: d3.r, horizontal: Float, vertical: Float, defaults: Int): d3.r = i(modifier, horizontal, vertical)

    @JvmStatic
    fun i(modifier: d3.r, horizontal: Float, vertical: Float): d3.r =
        modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))

    @JvmStatic
    fun h(modifier: d3.r, all: Float): d3.r = i(modifier, all, all)

    /** PaddingValues(horizontal = ...), as the padding it gives a list's content. */
    @JvmStatic
    fun a(horizontal: Float, defaults: Int): d3.r = PaddingElement(horizontal, 0f, horizontal, 0f)
}
