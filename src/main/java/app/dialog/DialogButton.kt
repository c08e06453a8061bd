/*
 * Draws a Material 3 dialog button in caller-given colors, with an optional icon, and builds
 * border strokes from an integer width in dp.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A dialog's button: an optional icon before its text; a tap calls [onClick]. */
@Composable
fun DialogButton(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    icon: Int? = null,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    // contentColor feeds the button colors, the icon tint and the text color, so all three always
    // match.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        border = border,
    ) {
        // A null icon skips the Icon entirely; its null content description leaves the icon
        // undescribed for accessibility.
        if (icon != null) Icon(painterResource(icon), null, tint = contentColor)
        Text(text = text, color = contentColor, style = style)
    }
}

/**
 * The width is read as dp: for example 2 gives a 2.dp stroke in the given color.
 */
fun buttonBorder(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)
