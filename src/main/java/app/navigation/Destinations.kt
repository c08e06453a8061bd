package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import app.paywall.DestinationRegistry
import scope.DestinationScope
import style.DestinationStyle

/** Where a navigation goes: the route with its arguments filled in. */
interface NavDirection {
    val route: String
}

/** A screen of the graph: its route pattern, arguments, deep links and style, how it reads its
 *  arguments back from the entry's Bundle, and its content. */
interface DestinationSpec {
    val route: String
    val baseRoute: String
    val arguments: List<NamedNavArgument>
    val deepLinks: List<NavDeepLink>

    fun style(): DestinationStyle

    fun argsFrom(bundle: Bundle?): Any?

    @Composable
    fun DestinationScope.Content()
}

/** A destination whose arguments are [T]: invoke builds the direction to it. */
interface Destination<T> : DestinationSpec {
    override fun argsFrom(bundle: Bundle?): T

    operator fun invoke(navArgs: T): NavDirection

    val route2: String get() = route
}

abstract class BaseDestination : DestinationSpec

/** Dependencies that a caller provides to every destination's scope before its content runs. */
typealias DependenciesContainerBuilder = @Composable DestinationScope.() -> Unit

/** Composes [e]'s content for the entry, in a scope that navigates with [navController]. */
@Composable
fun DestinationContent(
    e: DestinationSpec,
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
    dependenciesContainerBuilder: DependenciesContainerBuilder,
) {
    val scope = DestinationScope(navBackStackEntry, navController)
    scope.dependenciesContainerBuilder()
    with(e) { scope.Content() }
}

/** The spec's deep links; the registry holds routes only, no deep links of its own. */
fun mergeDeepLinks(e: DestinationSpec, registry: DestinationRegistry): List<NavDeepLink> = e.deepLinks
