// Stand-in for Compose UI's onGloballyPositioned (obfuscated name androidx.compose.ui.layout.a_2): nothing is measured, so it is never called.
package androidx.compose.ui.layout

object a_2 {
    @JvmStatic
    fun d(modifier: d3.r, onPositioned: Function1<*, *>): d3.r = modifier
}
