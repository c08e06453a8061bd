// Stand-in for Compose UI's Modifier, Alignment, composed and zIndex as source code names them:
// Modifier is d3.r; alignment and z order do nothing here.
package androidx.compose.ui

import androidx.compose.runtime.Composable

typealias Modifier = d3.r

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Value(val name: String) : Alignment, Horizontal, Vertical

    companion object {
        val TopStart: Alignment = Value("TopStart")
        val TopCenter: Alignment = Value("TopCenter")
        val TopEnd: Alignment = Value("TopEnd")
        val Center: Alignment = Value("Center")
        val CenterEnd: Alignment = Value("CenterEnd")
        val BottomCenter: Alignment = Value("BottomCenter")
        val Start: Horizontal = Value("Start")
        val CenterHorizontally: Horizontal = Value("CenterHorizontally")
        val End: Horizontal = Value("End")
        val Top: Vertical = Value("Top")
        val CenterVertically: Vertical = Value("CenterVertically")
    }
}

@Suppress("UNCHECKED_CAST")
fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier =
    then(d3.Composed(factory as Function3<Any?, Any?, Any?, Any?>))

fun Modifier.zIndex(zIndex: Float): Modifier = this
