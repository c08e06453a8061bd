// Stand-in for Compose foundation's background, clickable and Image as source code calls them:
// a click reaches the view; backgrounds are not drawn.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.background(brush: Brush): Modifier = this

fun Modifier.border(width: androidx.compose.ui.unit.Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(enabled, onClick))

@Composable
fun Image(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    val composer = currentComposer as R2.n
    composer.emit(ImageView(composer.context).apply { this.contentDescription = contentDescription }, modifier)
}

/** A border: kept, not drawn. */
class BorderStroke(val width: androidx.compose.ui.unit.Dp, val color: Color) {
    constructor(width: androidx.compose.ui.unit.Dp, brush: androidx.compose.ui.graphics.Brush) : this(width, brush.colors.first())
}

/** clickable with an interaction source and indication, neither of which draws anything here. */
fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClick))

/** A scroll position: kept, nothing scrolls here. */
class ScrollState(val initial: Int)

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this
