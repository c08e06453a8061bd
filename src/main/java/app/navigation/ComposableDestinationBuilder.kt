/*
 * Adds a composable destination for a DestinationSpec to a navigation graph without setting any
 * transitions, rendering DestinationContent for each back-stack entry.
 */
package app.navigation

import app.ui.util.MediaUiUtils
import app.paywall.DestinationRegistry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/**
 * Registers a composable destination without custom transitions.
 */
object ComposableDestinationBuilder : MediaUiUtils() {
    /**
     * Returns this same object, so every caller shares one instance.
     */
    val instance get() = this

    override fun NavGraphBuilder.onRequestPrepared(
        e: DestinationSpec,
        navController: NavController,
        dependenciesContainerBuilder: DependenciesContainerBuilder,
        registry: DestinationRegistry,
    ) {
        // The registry check runs before the destination is built, so a route found in the
        // registry fails while the graph is being set up and nothing is added for it.
        val route = e.route
        // Routes present in the registry are not supported by this style.
        if (registry.map[route] != null) throw ClassCastException()
        destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                e.route,
            ) { navBackStackEntry ->
                DestinationContent(e, navController, navBackStackEntry, dependenciesContainerBuilder)
            }.apply {
                label = null
                e.arguments.forEach { (name, arg) -> argument(name, arg) }
                mergeDeepLinks(e, registry).forEach { deepLink(it) }
            }
        )
    }
}
