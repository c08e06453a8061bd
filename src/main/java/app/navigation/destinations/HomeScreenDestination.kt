package app.navigation.destinations

import android.os.Bundle
import args.HomeScreenArgs
import arguments.NamedArgs
import app.util6.EmptyCollections
import directions.NavDirections
import home.HomeScreens
import lambdas.IndexedLambda
import navargs.BooleanArg
import app.navigation.ComposableDestinationBuilder
import navigation.NavDestination
import app.navigation.NavDirection
import navigation.RouteDirection
import navigation.TypedNavDestination
import app.navigation.ContentRestart as ComposeSwitchLambda
import app.ui.dispatch.Composer2
import scope.DestinationScope
import app.ui.util.MediaUiUtils
import text.ToStringHelper

/**
 * The route carries one showIAP path segment, and argsFrom requires that value.
 */
class HomeScreenDestination : NavDestination(), TypedNavDestination {

    /**
     * Returns the pattern with the {showIAP} placeholder, while baseRoute is the bare
     * "home_screen".
     */
    override val route: String
        get() = routePattern

    override val baseRoute: String
        get() = "home_screen"

    override val type: MediaUiUtils
        get() = ComposableDestinationBuilder.instance

    override fun argsFrom(bundle: Bundle?): Any {
        val booleanArg = BooleanArg.instance
        // A null bundle and a missing key both end in the RuntimeException, so this screen cannot
        // be opened without the flag.
        val showIAP = (if (bundle != null) booleanArg.get(bundle, "showIAP") else null) as Boolean?
            ?: throw RuntimeException("'showIAP' argument is mandatory, but was not present!")
        return HomeScreenArgs(showIAP)
    }

    override fun Content(destinationScope: DestinationScope, composer: Composer2?, i: Int) {
        val localComposer = composer!!
        localComposer.startRestartGroup(1037491183)
        // Skip when the scope is unchanged and the composer may skip
        val i2 = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
        if ((i2 and 3) == 2 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
        } else {
            HomeScreens.HomeScreen(destinationScope.navigator, null, localComposer, 0)
        }
        val endRestartGroup = localComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // Re-runs this content on recomposition
            endRestartGroup.block = ComposeSwitchLambda(this, destinationScope, i, 8)
        }
    }

    /**
     * The name "showIAP" must match the route placeholder and the key read in argsFrom.
     */
    override val arguments: List<*>
        get() = HomeScreens.listOf(NamedArgs.navArgument("showIAP", IndexedLambda(29)))

    override val deepLinks: List<*>
        get() = EmptyCollections.empty

    /**
     * Throws ClassCastException unless p1 is a HomeScreenArgs.
     */
    override fun invoke(p1: Any?): NavDirection {
        val homeScreenArgs: HomeScreenArgs = p1 as HomeScreenArgs
        return homeRoute(homeScreenArgs.showIAP)
    }

    override fun toString(): String = "HomeScreenDestination"

    companion object {
        @JvmField
        val routePattern: String = ToStringHelper.concat("home_screen", "/{showIAP}")

        @JvmField
        val INSTANCE = HomeScreenDestination()

        @JvmStatic
        fun homeRoute(showIAP: Boolean): RouteDirection {
            val showIAPValue: String? = showIAP.toString()
            return NavDirections.create("home_screen/" + (showIAPValue ?: "%02null%03"))
        }
    }
}
