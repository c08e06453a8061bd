/*
 * Holds one bottom-bar tab: its label string, icon drawable and destination.
 */
package ui.songs

import app.navigation.destinations.ScreenDestination

data class NavItem(
    val labelRes: Int,
    val iconRes: Int,
    val destination: ScreenDestination,
)
