// Stand-in for Compose UI's DrawModifierKt (obfuscated name androidx.compose.ui.draw.a_2): nothing is drawn, so drawWithContent adds nothing.
package androidx.compose.ui.draw

object a_2 {
    @JvmStatic
    fun c(modifier: d3.r, onDraw: Function1<Any?, Any?>): d3.r = modifier
}
