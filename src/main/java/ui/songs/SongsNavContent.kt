/*
 * Draws a 71 dp bottom navigation bar with a faint top divider and one item for each entry of
 * navItems. An item counts as selected when its destination's route equals selectedRoute exactly,
 * and clicking it asks navigator to navigate to that destination. NavItemIcon and NavItemLabel
 * draw each item's icon and label. Selection shows only through color and label style, because the
 * indicator behind the selected item is transparent.
 */
package ui.songs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * selectedRoute is compared as a plain string, so it must be in the same form as the
 * ScreenDestination route values.
 */
class SongsNavContent(
    private val selectedRoute: String,
    private val navigator: Navigator,
) {
    @Composable
    fun Content() {
        Surface(color = MaterialTheme.colorScheme.surface) {
            Box(modifier = Modifier.fillMaxWidth().height(71.dp)) {
                // Thin separator line along the top edge of the bar
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.TopCenter),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                )
                // Sits at the bottom of the box, below the divider, and selectableGroup marks the
                // items as one group of selectable choices for accessibility.
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter).selectableGroup(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    navItems.forEach { item ->
                        val route = item.destination.route
                        // If no route matches, no item is highlighted.
                        val selected = selectedRoute == route
                        // The disabled colors equal the unselected ones, so a disabled item looks
                        // the same as an unselected one.
                        NavigationBarItem(
                            selected = selected,
                            onClick = { navigator.navigate(item.destination) },
                            icon = { NavItemIcon(item) },
                            label = { NavItemLabel(item, selected) },
                            colors = NavigationBarItemColors(
                                selectedIconColor = MaterialTheme.colorScheme.onSurface,
                                selectedTextColor = MaterialTheme.colorScheme.onSurface,
                                selectedIndicatorColor = Color.Transparent,
                                unselectedIconColor = MaterialTheme.colorScheme.outlineVariant,
                                unselectedTextColor = MaterialTheme.colorScheme.outlineVariant,
                                disabledIconColor = MaterialTheme.colorScheme.outlineVariant,
                                disabledTextColor = MaterialTheme.colorScheme.outlineVariant,
                            ),
                        )
                    }
                }
            }
        }
    }
}
