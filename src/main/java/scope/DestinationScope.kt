/*
 * Gives a destination's content its back stack entry and a navigator that turns directions into
 * route navigations on the nav controller. The navigator is built once per scope, and both the
 * property and navigator() return that same instance.
 */
package scope

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation.NavDirection

/** What a destination's content gets: its back stack entry and a navigator. */
class DestinationScope(val navBackStackEntry: NavBackStackEntry, navController: NavController) {
    val navigator = DestinationsNavigator(navController)

    fun navigator(): DestinationsNavigator = navigator
}

/** Navigates by direction over the nav controller. */
class DestinationsNavigator(val navController: NavController) : app.navigation.Navigator {
    fun navigate(direction: NavDirection) = navController.navigate(direction.route)

    /**
     * The cast is unchecked, so the builder is only known to be a NavOptionsBuilder receiver
     * lambda once navigate runs it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(direction: NavDirection, builder: Function1<*, *>) =
        navController.navigate(direction.route, builder as NavOptionsBuilder.() -> Unit)

    /**
     * b delegates to popBackStack, which returns false when nothing could be popped.
     */
    override fun b(): Boolean = popBackStack()

    fun popBackStack(): Boolean = navController.popBackStack()

    fun navigateUp(): Boolean = navController.navigateUp()
}
