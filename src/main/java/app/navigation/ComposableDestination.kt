/*
 * Adds a composable destination for a DestinationSpec to a navigation graph, taking its four
 * transitions from abstract hooks that subclasses implement. The builder's content renders
 * DestinationContent for each back-stack entry. The spec's arguments, merged deep links and hook
 * results are copied onto the builder before it is passed to destination.
 */
package app.navigation

import app.ui.util.MediaUiUtils
import app.paywall.DestinationRegistry
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/**
 * Registers a composable destination using the transitions supplied by the subclass.
 */
abstract class ComposableDestination : MediaUiUtils() {
    /**
     * Each hook is called once per registration, and its result, null included, is stored as is in
     * the matching builder field.
     */
    abstract fun enterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    abstract fun exitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    abstract fun popEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    abstract fun popExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

    override fun NavGraphBuilder.onRequestPrepared(
        e: DestinationSpec,
        navController: NavController,
        dependenciesContainerBuilder: DependenciesContainerBuilder,
        registry: DestinationRegistry,
    ) {
            destination(
                ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    e.route,
                ) { navBackStackEntry ->
                    val route = e.route
                    // Routes present in the registry are not supported by this style.
                    if (registry.map[route] != null) throw ClassCastException()
                    // The registry lookup sits inside the content lambda, so a route found in the
                    // registry is rejected when that entry is composed, not when the graph is
                    // built.
                    DestinationContent(e, navController, navBackStackEntry, dependenciesContainerBuilder)
                }.apply {
                    label = null
                    e.arguments.forEach { (name, arg) -> argument(name, arg) }
                    // Deep links come from mergeDeepLinks over the spec and registry and are added
                    // in the order it returns them.
                    mergeDeepLinks(e, registry).forEach { deepLink(it) }
                    enterTransition = this@ComposableDestination.enterTransition()
                    exitTransition = this@ComposableDestination.exitTransition()
                    popEnterTransition = this@ComposableDestination.popEnterTransition()
                    popExitTransition = this@ComposableDestination.popExitTransition()
                }
            )
    }
}
