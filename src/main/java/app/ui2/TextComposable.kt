/*
 * Turns a text source into a string and shows it with the style, color and alignment the caller
 * gives.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.image.ImageSource
import app.image.ResourceImageSource

/** Shows a text given as a string resource source or as text; nothing for null. */
@Composable
fun TextComposable(source: Any?, modifier: Modifier, style: TextStyle, color: Color, textAlign: TextAlign) {
    // A ResourceImageSource is read as a string resource id, and any other non-null value shows
    // its toString().
    val text = when (source) {
        // Returning early emits nothing, so a null source takes no space in the layout.
        null -> return
        is ResourceImageSource -> stringResource(source.id)
        else -> source.toString()
    }
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
}
