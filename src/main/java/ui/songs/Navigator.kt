package ui.songs

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.destinations.ScreenDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The bottom bar's navigator: the tabs' nav controller, its current entry as it changes. */
class Navigator(private val navController: NavController) {
    val currentRoute: Flow<NavBackStackEntry?> = navController.currentBackStack.map { it.lastOrNull() }

    /** Opens the tab, in place of the one that shows. */
    fun navigate(destination: ScreenDestination) {
        navController.popBackStack()
        navController.navigate(destination.route)
    }
}
