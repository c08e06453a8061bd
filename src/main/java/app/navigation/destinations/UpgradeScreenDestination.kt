/*
 * Describes the upgrade screen route with one mandatory string argument, source. argsFrom reads it
 * from a bundle and throws when it is absent, and invoke writes it into the path with the same
 * branches as the subscription destination. Content renders the screen with this destination's
 * navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import app.navigation.BaseDestination
import app.navigation.Destination
import app.navigation.NavDirection
import app.upgrade.UpgradeScreenNavArgs
import app.util6.EmptyCollections
import collections.Lists
import common.DefaultStyle
import navargs.NavArguments
import navargs.NavTypes
import routing.Directions
import scope.DestinationScope
import style.DestinationStyle
import upgradescreen.UpgradeScreen

object UpgradeScreenDestination : BaseDestination(), Destination<UpgradeScreenNavArgs> {
    override val route: String = "upgrade_screen/{source}"

    private val defaultStyle: DestinationStyle = DefaultStyle.instance

    override fun style(): DestinationStyle = defaultStyle

    override fun argsFrom(bundle: Bundle?): UpgradeScreenNavArgs {
        // A null bundle is treated as a missing argument.
        val source = if (bundle != null) NavTypes.string.get(bundle, "source") as String? else null
        if (source == null) {
            throw RuntimeException("'source' argument is mandatory, but was not present!")
        }
        return UpgradeScreenNavArgs(source)
    }

    @Composable
    override fun DestinationScope.Content() {
        UpgradeScreen(navigator(), null)
    }

    override val arguments
        get() = Lists.of(NavArguments.argument("source", BuilderLambda(6)))

    override val baseRoute
        get() = "upgrade_screen"

    override val deepLinks
        get() = EmptyCollections.list

    /**
     * Reading route2 throws UnsupportedOperationException, and the declared type Nothing means it
     * never yields a value.
     */
    override val route2: Nothing
        get() = throw UnsupportedOperationException()

    // The placeholder itself and empty values are wrapped in marker characters.
    override fun invoke(navArgs: UpgradeScreenNavArgs): NavDirection {
        val source = navArgs.source
        return Directions.of(
            "upgrade_screen/" + when {
                "{source}" == source -> "%02def%03" + b_2.n(source)
                source.isEmpty() -> "%02%03"
                else -> b_2.n(source)
            }
        )
    }

    override fun toString(): String = "UpgradeScreenDestination"
}
