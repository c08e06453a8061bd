/*
 * Describes the subscription screen route, whose single mandatory string argument, source, is read
 * back from a bundle by argsFrom and written into the path by directionFor, which both direction
 * and invoke call. Content renders the screen with this destination's navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import app.navigation.BaseDestination
import app.navigation.Destination
import app.navigation.NavDirection
import app.subscription.SubscriptionScreenNavArgs
import app.util6.EmptyCollections
import collections.Lists
import common.DefaultStyle
import navargs.NavArguments
import navargs.NavTypes
import routing.Directions
import scope.DestinationScope
import style.DestinationStyle
import subscriptionscreen.SubscriptionScreen

object SubscriptionScreenDestination : BaseDestination(), Destination<SubscriptionScreenNavArgs> {
    override val route: String = "subscription_screen/{source}"

    private val defaultStyle: DestinationStyle = DefaultStyle.instance

    override fun style(): DestinationStyle = defaultStyle

    override fun argsFrom(bundle: Bundle?): SubscriptionScreenNavArgs {
        // A null bundle counts as a missing argument and leads to the same RuntimeException.
        val source = if (bundle != null) NavTypes.string.get(bundle, "source") as String? else null
        if (source == null) {
            throw RuntimeException("'source' argument is mandatory, but was not present!")
        }
        return SubscriptionScreenNavArgs(source)
    }

    @Composable
    override fun DestinationScope.Content() {
        SubscriptionScreen(navigator(), null)
    }

    // The placeholder itself and empty values are wrapped in marker characters.
    fun direction(source: String): NavDirection = directionFor(source)

    /**
     * Branch order matters: a source equal to the literal placeholder gets a fixed prefix before
     * its b_2.n form, an empty source becomes the marker pair alone, and anything else is passed
     * through b_2.n.
     */
    fun directionFor(source: String): NavDirection =
        Directions.of(
            "subscription_screen/" + when {
                "{source}" == source -> "%02def%03" + b_2.n(source)
                source.isEmpty() -> "%02%03"
                else -> b_2.n(source)
            }
        )

    /**
     * Builds a new one-item argument list on each access.
     */
    override val arguments
        get() = Lists.of(NavArguments.argument("source", BuilderLambda(5)))

    override val baseRoute
        get() = "subscription_screen"

    override val deepLinks
        get() = EmptyCollections.list

    override fun invoke(navArgs: SubscriptionScreenNavArgs): NavDirection = directionFor(navArgs.source)

    override fun toString(): String = "SubscriptionScreenDestination"
}
