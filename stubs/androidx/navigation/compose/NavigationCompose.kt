// Stand-in for Navigation Compose: composable destinations and the host that composes the
// content of the back stack's current entry.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator

class ComposeNavigator : Navigator<ComposeNavigator.Destination>("composable") {
    class Destination(val content: @Composable (NavBackStackEntry) -> Unit) : NavDestination("composable")
}

typealias Transition<T> = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> T?)?

class ComposeNavigatorDestinationBuilder(
    navigator: ComposeNavigator,
    route: String,
    private val content: @Composable (NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<ComposeNavigator.Destination>(navigator, route) {
    // Transitions are kept; nothing is animated.
    var enterTransition: Transition<EnterTransition> = null
    var exitTransition: Transition<ExitTransition> = null
    var popEnterTransition: Transition<EnterTransition> = null
    var popExitTransition: Transition<ExitTransition> = null

    override fun instantiateDestination() = ComposeNavigator.Destination(content)
}

@Composable
fun rememberNavController(): NavController = remember { NavController().apply { navigatorProvider.addNavigator(ComposeNavigator()) } }

/** Builds the graph once, opens [startDestination] and composes the current entry's content; back pops. */
@Composable
fun NavHost(navController: NavController, startDestination: String, builder: NavGraphBuilder.() -> Unit) {
    remember(navController) {
        navController.setGraph(NavGraphBuilder(navController.navigatorProvider).apply(builder))
        navController.navigate(startDestination)
    }
    val backStack = navController.currentBackStack.collectAsState().value
    // As Navigation's host does: the system back pops the stack while it holds more than one entry.
    Xa.b_2.a(backStack.size > 1, { navController.popBackStack() }, androidx.compose.runtime.currentComposer as R2.n, 0, 0)
    val entry = backStack.lastOrNull() ?: return
    (entry.destination as ComposeNavigator.Destination).content(entry)
}
