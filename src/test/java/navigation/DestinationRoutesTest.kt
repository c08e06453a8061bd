/*
 * Checks that the route strings built for the subscription, upgrade and home destinations navigate
 * to the matching graph entry. It also checks that argsFrom rebuilds an equal nav-args value from
 * that entry's argument bundle. controller registers each spec on a fresh graph, and roundTrip
 * navigates and reads the arguments back. Further assertions pin the encoded route text and check
 * that absent arguments are refused.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import app.navigation.DestinationSpec
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.destinations.UpgradeScreenDestination
import app.paywall.DestinationRegistry
import app.subscription.SubscriptionScreenNavArgs
import app.upgrade.UpgradeScreenNavArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall and home destinations build their route from the source and read it back from the entry's
 *  arguments, through the nav controller. */
@RunWith(RobolectricTestRunner::class)
class DestinationRoutesTest {
    /**
     * Stops the global Koin context after each test, so the next test begins without one.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * ComposeNavigator is added first, because the graph builder is created from this controller's
     * navigatorProvider.
     */
    private fun controller(vararg specs: DestinationSpec) = NavController().apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        val graph = NavGraphBuilder(navigatorProvider)
        // Each spec is registered through its own style's onRequestPrepared, with an empty lambda
        // and a registry built from an empty map.
        for (spec in specs) with(spec.style()) { graph.onRequestPrepared(spec, this@apply, {}, DestinationRegistry(emptyMap())) }
        setGraph(graph)
    }

    private fun roundTrip(nav: NavController, spec: DestinationSpec, route: String): Any? {
        nav.navigate(route)
        val entry = nav.currentBackStackEntry!!
        // The matched destination's route pattern must equal spec.route, which proves the concrete
        // route resolved to this spec and not to the other one.
        assertEquals(spec.route, entry.destination.route)
        return spec.argsFrom(entry.arguments)
    }

    @Test
    fun sourceSurvivesTheRoute() {
        val nav = controller(SubscriptionScreenDestination, UpgradeScreenDestination)
        // The sources cover plain text, a space with a slash and a question mark, an empty string,
        // and text that looks like the route's own placeholder.
        for (source in listOf("create_button", "genre premium/x?", "", "{source}")) {
            val sub = SubscriptionScreenDestination(SubscriptionScreenNavArgs(source)).route
            assertEquals(SubscriptionScreenNavArgs(source), roundTrip(nav, SubscriptionScreenDestination, sub))
            val up = UpgradeScreenDestination(UpgradeScreenNavArgs(source)).route
            assertEquals(UpgradeScreenNavArgs(source), roundTrip(nav, UpgradeScreenDestination, up))
        }
        // The space, slash and question mark are percent-encoded as %20, %2F and %3F, so the
        // source stays a single path segment.
        assertEquals("subscription_screen/genre%20premium%2Fx%3F", SubscriptionScreenDestination.directionFor("genre premium/x?").route)
        // An empty source still produces a non-empty segment, so the route does not end in a bare
        // slash.
        assertEquals("upgrade_screen/%02%03", UpgradeScreenDestination(UpgradeScreenNavArgs("")).route)
        // The last loop pass pushed the subscription entry for "{source}" and then an upgrade
        // entry. Popping the upgrade entry leaves the subscription entry on top, and its arguments
        // still decode to the literal text.
        nav.popBackStack()
        assertEquals(SubscriptionScreenNavArgs("{source}"), SubscriptionScreenDestination.argsFrom(nav.currentBackStackEntry!!.arguments))
    }

    @Test
    fun homeShowIapSurvivesTheRoute() {
        val home = app.navigation.destinations.HomeScreenDestination.INSTANCE.spec
        val nav = controller(home)
        for (showIap in listOf(true, false)) {
            val route = app.navigation.destinations.HomeScreenDestination.homeRoute(showIap).route
            assertEquals(args.HomeScreenArgs(showIap), roundTrip(nav, home, route))
        }
        // An empty Bundle lacks the flag, and argsFrom throws instead of falling back to a
        // default.
        assertThrows(RuntimeException::class.java) { home.argsFrom(android.os.Bundle()) }
    }

    @Test
    fun missingSourceIsRefused() {
        // A null bundle and an empty bundle are both refused.
        assertThrows(RuntimeException::class.java) { SubscriptionScreenDestination.argsFrom(null) }
        assertThrows(RuntimeException::class.java) { UpgradeScreenDestination.argsFrom(android.os.Bundle()) }
    }
}
