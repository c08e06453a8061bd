package app.navigation.graphs

import app.navigation.DestinationSpec
import app.navigation.NavDirection
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.OnboardingIapDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ShareScreenDestination
import app.navigation.destinations.SongScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.destinations.UpgradeScreenDestination

/** A navigation graph: its route, the destination it opens at and its destinations. */
class NavGraph(override val route: String, val startRoute: NavDirection, val destinations: List<DestinationSpec>) : NavDirection

object AppNavGraphs {
    /** The app's one graph, in the order of ComposeSwitchLambda's destination cases (7-21); it opens at the splash. */
    val root = NavGraph(
        "root",
        ScreenDestination.splashScreen,
        listOf(
            ScreenDestination.dranoNixScreen.spec,
            HomeScreenDestination.INSTANCE.spec,
            ScreenDestination.languageScreen.spec,
            OnboardingIapDestination,
            ScreenDestination.onboardingScreen.spec,
            ScreenDestination.onboardingScreenV2.spec,
            ScreenDestination.playerScreen.spec,
            ScreenDestination.selectionScreen.spec,
            ShareScreenDestination,
            SongScreenDestination,
            ScreenDestination.splashScreen.spec,
            SubscriptionScreenDestination,
            ScreenDestination.tracksScreen.spec,
            UpgradeScreenDestination,
            ScreenDestination.welcomeScreen.spec,
        ),
    )
}

/** The graphs under the name the root gives them. */
typealias NavGraphs = AppNavGraphs
