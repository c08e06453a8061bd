/*
 * Sets the modified element's height to a fixed 84 dp; it adds no padding.
 */
package app.onboarding.iap

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object DefaultPaddingModifier {
  @Composable
  operator fun invoke(modifier: Modifier): Modifier = modifier.height(84.dp)
}
