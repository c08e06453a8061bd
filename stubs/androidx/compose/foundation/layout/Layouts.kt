// Stand-in for Compose foundation's Box, Column, Row and Spacer and the layout modifiers as source
// code calls them: a FrameLayout or LinearLayout with the content composed into it; padding and
// size reach the view, alignment and arrangement do nothing.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each layout composes its content into a new FrameLayout or LinearLayout through the R2.n
 * composer, unlike Compose, which measures and places its own nodes.
 */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface WeightScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
}

interface ColumnScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

private object Scopes : BoxScope, ColumnScope, RowScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private object Plain : HorizontalOrVertical

    val Top: Vertical = Plain
    val Start: Horizontal = Plain
    val Center: HorizontalOrVertical = Plain
    val SpaceBetween: HorizontalOrVertical = Plain

    /**
     * The gap is dropped, unlike Compose, which puts that space between children.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Plain
}

/** Composes [content] (a compiled @Composable lambda with its scope first) into [view]. */
private fun R2.n.layout(view: ViewGroup, modifier: Modifier, content: Any) =
    emit(view, modifier) { lambdas.Scoped.invoke(content, Scopes, this) }

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit = {}) {
    val composer = currentComposer as R2.n
    composer.layout(FrameLayout(composer.context), modifier, content)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer as R2.n
    composer.layout(LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }, modifier, content)
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer as R2.n
    composer.layout(LinearLayout(composer.context), modifier, content)
}

@Composable
fun Spacer(modifier: Modifier) {
    val composer = currentComposer as R2.n
    composer.emit(View(composer.context), modifier)
}

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(PaddingElement(start.value, top.value, end.value, bottom.value))

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size.value, size.value))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(Float.NaN, height.value))

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width.value, Float.NaN))

/**
 * The fraction is ignored, so fillMaxWidth(0.5f) still gives MATCH_PARENT, where Compose takes
 * half the parent's width.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(SizeElement(SizeElement.FILL, Float.NaN))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(SizeElement(SizeElement.FILL, SizeElement.FILL))

/** The system bars' insets: none here. */
fun Modifier.statusBarsPadding(): Modifier = this

fun Modifier.navigationBarsPadding(): Modifier = this
