package navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.DestinationSpec
import app.navigation.NavDirection
import app.ui.dispatch.Composer2
import app.ui.util.MediaUiUtils
import scope.DestinationScope
import style.DestinationStyle

/**
 * A destination written with the composer in hand (ScreenDestination, HomeScreenDestination): its
 * route, arguments, style and content; [spec] is the same destination as the graph registers it.
 */
abstract class NavDestination {
    abstract val route: String
    abstract val baseRoute: String
    abstract val type: MediaUiUtils
    abstract val arguments: List<*>
    abstract val deepLinks: List<*>

    abstract fun argsFrom(bundle: Bundle?): Any

    abstract fun Content(destinationScope: DestinationScope, composer: Composer2?, i: Int)

    abstract operator fun invoke(p1: Any?): NavDirection

    val spec: DestinationSpec by lazy {
        val destination = this
        object : DestinationSpec {
            override val route get() = destination.route
            override val baseRoute get() = destination.baseRoute
            override val arguments get() = destination.arguments.filterIsInstance<NamedNavArgument>()
            override val deepLinks get() = destination.deepLinks.filterIsInstance<NavDeepLink>()

            override fun style(): DestinationStyle = destination.type

            override fun argsFrom(bundle: Bundle?) = destination.argsFrom(bundle)

            @Composable
            override fun DestinationScope.Content() = destination.Content(this, currentComposer as Composer2, 0)

            override fun toString() = destination.toString()
        }
    }
}

/** A destination without arguments: it is its own direction. */
interface DirectionNavDestination : NavDirection

/** A destination whose direction is built from its arguments. */
interface TypedNavDestination

/** A direction built from a route. */
interface RouteDirection : NavDirection
