// Stand-in for Compose foundation's lazy layout modifiers (obfuscated name androidx.compose.foundation.lazy.layout.b_2):
// beyond-bounds and semantics modifiers, which do nothing here.
package androidx.compose.foundation.lazy.layout

object b_2 {
    @JvmStatic
    fun c(state: Any?, info: Any?, reverse: Boolean, orientation: Any?): d3.r = d3.o.a

    @JvmStatic
    fun d(modifier: d3.r, itemProvider: Any?, semantics: Any?, orientation: Any?, enabled: Boolean, reverse: Boolean): d3.r = modifier
}
