// Stand-in for Material 3's navigation bar item, Surface, HorizontalDivider and ripple configuration
// as source code calls them: a Surface is a box around its content, a divider a plain view, a bar
// item a clickable column of its icon and label; colours and ripples are not drawn.
package androidx.compose.material3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.ClickableElement
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class RippleConfiguration(val color: Color, val rippleAlpha: RippleAlpha?)

val LocalRippleConfiguration = compositionLocalOf<RippleConfiguration?> { null }

class NavigationBarItemColors(
    val selectedIconColor: Color,
    val selectedTextColor: Color,
    val selectedIndicatorColor: Color,
    val unselectedIconColor: Color,
    val unselectedTextColor: Color,
    val disabledIconColor: Color,
    val disabledTextColor: Color,
)

@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = Color.Unspecified, content: @Composable () -> Unit) {
    val composer = currentComposer as R2.n
    composer.emit(FrameLayout(composer.context), modifier) { asBlock(content)(composer, 0) }
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp? = null, color: Color = Color.Unspecified) {
    val composer = currentComposer as R2.n
    composer.emit(View(composer.context), modifier)
}

/** A bar item: a tap on it calls [onClick]. */
@Composable
fun NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    colors: NavigationBarItemColors? = null,
) {
    val composer = currentComposer as R2.n
    val item = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL; isSelected = selected }
    composer.emit(item, modifier.then(ClickableElement(enabled, onClick))) {
        asBlock(icon)(composer, 0)
        if (label != null) asBlock(label)(composer, 0)
    }
}
