/*
 * Builds the songs tab bar from a fixed list of tabs and a ripple setting with every alpha at
 * zero. SongsScreen reads the navigator's current route and renders SongsNavContent with ripples
 * turned off. NavItemIcon and NavItemLabel draw each tab's parts from its resource ids.
 */
package ui.songs

import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ai.prinolix.musicly.R
import app.navigation.destinations.ScreenDestination
import kotlin.collections.listOf

/**
 * The order of this list is the left-to-right order of the tabs in the bar.
 */
val navItems = listOf(
    NavItem(R.string.songs_tab_label, R.drawable.ic_songs_tab, ScreenDestination.dranoNixScreen),
    NavItem(R.string.tracks_tab_label, R.drawable.ic_tracks_tab, ScreenDestination.tracksScreen),
)

/** Ripple configuration with every alpha at zero, so the nav items show no ripple. */
@OptIn(ExperimentalMaterial3Api::class)
val noRippleConfiguration = RippleConfiguration(Color.Unspecified, RippleAlpha(0f, 0f, 0f, 0f))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongsScreen(navigator: Navigator) {
    // Until the first route arrives, the value is null, which falls through to the default below.
    val route = navigator.currentRoute.collectAsState(initial = null).value
    // When the route, its destination or the destination's route is null, the bar uses this fixed
    // route string for highlighting.
    val currentRoute = route?.destination?.route ?: "a_i_songs_screen"
    // Applies the zero-alpha ripple to everything inside, so pressing a tab shows no ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides noRippleConfiguration) {
        SongsNavContent(currentRoute, navigator).Content()
    }
}

@Composable
fun NavItemIcon(item: NavItem) {
    Icon(
        painter = painterResource(item.iconRes),
        contentDescription = stringResource(item.labelRes),
        modifier = Modifier.size(24.dp),
    )
}

@Composable
fun NavItemLabel(item: NavItem, selected: Boolean) {
    // Selected labels use titleSmall and the others use bodySmall, with the size forced to 12 sp
    // either way.
    Text(
        text = stringResource(item.labelRes),
        fontSize = 12.sp,
        style = if (selected) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodySmall,
    )
}
