// Stand-in for Material 3 as source code calls it: the theme's colours and text styles as plain
// values, Text a TextView, Icon an ImageView, Button a clickable box around its content.
package androidx.compose.material3

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A fixed set of colours, unlike Material 3's ColorScheme, whose values come from its constructor
 * and the surrounding MaterialTheme.
 */
class ColorScheme {
    val surface = Color(0xFF141218)
    val onSurface = Color(0xFFE6E1E5)
    val surfaceVariant = Color(0xFF49454F)
    val inverseSurface = Color(0xFFE6E1E5)
    val inverseOnSurface = Color(0xFF313033)
    val outlineVariant = Color(0xFF49454F)
    val onSurfaceVariant = Color(0xFFCAC4D0)
    val surfaceContainerHigh = Color(0xFF2B2930)
    val surfaceContainerHighest = Color(0xFF36343B)

    /** Colours that code reads by their R8 names, the values of O2.I_2's. */
    val u = Color(0xFF2B2930)
    val v = Color(0xFFFFFFFF)
}

/**
 * Every style is an empty TextStyle, where Material 3 gives each its own size and weight.
 */
class Typography {
    val headlineSmall = TextStyle()
    val labelLarge = TextStyle()
    val labelMedium = TextStyle()
    val bodyMedium = TextStyle()
    val titleSmall = TextStyle()
    val bodySmall = TextStyle()
    val titleMedium = TextStyle()
    val labelSmall = TextStyle()

    /** A style that code reads by its R8 name. */
    val m_2 = TextStyle()
}

object MaterialTheme {
    private val colors = ColorScheme()
    private val styles = Typography()

    val colorScheme: ColorScheme @Composable get() = colors
    val typography: Typography @Composable get() = styles
}

/**
 * Only the text reaches the TextView; colour, size, weight, alignment, line height and style are
 * dropped, where Material 3 applies them.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit? = null,
    style: TextStyle = TextStyle(),
) {
    val composer = currentComposer as R2.n
    composer.emit(TextView(composer.context).apply { this.text = text }, modifier)
}

/** Icon with its tint as a packed colour. */
@Composable
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint))

@Composable
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    val composer = currentComposer as R2.n
    composer.emit(ImageView(composer.context).apply { this.contentDescription = contentDescription }, modifier)
}

class ButtonColors

object ButtonDefaults {
    @Composable
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, disabledContainerColor: Color = Color.Unspecified) = ButtonColors()
}

/** A clickable row around [content]; disabled, it takes no taps. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer as R2.n
    val row = LinearLayout(composer.context).apply { isClickable = enabled }
    composer.emit(row, modifier.then(ClickableElement(enabled, onClick))) {
        lambdas.Scoped.invoke(content, object : RowScope {}, composer)
    }
}

/**
 * An empty FrameLayout, so nothing spins or is drawn, unlike Material 3's indicator.
 */
@Composable
fun CircularProgressIndicator() {
    val composer = currentComposer as R2.n
    composer.emit(FrameLayout(composer.context))
}

class CardColors

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified) = CardColors()
}

/** A clickable column around [content]; the shape, colours and border are not drawn. */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    border: androidx.compose.foundation.BorderStroke? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    val composer = currentComposer as R2.n
    val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL; isClickable = true }
    composer.emit(column, modifier.then(ClickableElement(true, onClick))) {
        lambdas.Scoped.invoke(content, object : androidx.compose.foundation.layout.ColumnScope {}, composer)
    }
}

/** A clickable box around [content]; disabled, it takes no taps. */
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    val composer = currentComposer as R2.n
    composer.emit(FrameLayout(composer.context).apply { isClickable = enabled }, modifier.then(ClickableElement(enabled, onClick))) {
        androidx.compose.runtime.asBlock(content)(composer, 0)
    }
}
