/*
 * Adds a 1 dp border in the given colour, with corners rounded to 16 percent of the shape's size,
 * to the passed-in modifier.
 */
package app.onboarding.iap

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class BackgroundColorModifier(val color: Color) {
  @Composable
  operator fun invoke(modifier: Modifier): Modifier = modifier.border(1.dp, color, RoundedCornerShape(16))
}
