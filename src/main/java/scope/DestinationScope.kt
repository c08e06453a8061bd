package scope

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.NavDirection

/** What a destination's content gets: its back stack entry and a navigator. */
class DestinationScope(val navBackStackEntry: NavBackStackEntry, navController: NavController) {
    val navigator = DestinationsNavigator(navController)

    fun navigator(): DestinationsNavigator = navigator
}

/** Navigates by direction over the nav controller. */
class DestinationsNavigator(private val navController: NavController) {
    fun navigate(direction: NavDirection) = navController.navigate(direction.route)

    fun popBackStack(): Boolean = navController.popBackStack()

    fun navigateUp(): Boolean = navController.navigateUp()
}
