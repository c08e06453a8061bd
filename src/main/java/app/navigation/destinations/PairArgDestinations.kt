package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.BaseDestination
import app.navigation.Destination
import app.navigation.NavDirection
import app.navigation.ScreenEntries
import app.player4.OnboardingIAPArgs
import app.util6.EmptyCollections
import common.DefaultStyle
import navargs.NavArguments
import navargs.NavTypes
import routing.Directions
import scope.DestinationScope
import style.DestinationStyle

/** A screen opened for a mood and a style (its two route arguments, in that order). */
abstract class MoodStyleDestination(override val baseRoute: String) : BaseDestination(), Destination<OnboardingIAPArgs> {
    override val route = "$baseRoute/{mood}/{style}"

    override fun style(): DestinationStyle = DefaultStyle.instance

    override fun argsFrom(bundle: Bundle?): OnboardingIAPArgs {
        val mood = bundle?.let { NavTypes.string.get(it, "mood") } ?: throw RuntimeException("'mood' argument is mandatory, but was not present!")
        val style = bundle.let { NavTypes.string.get(it, "style") } ?: throw RuntimeException("'style' argument is mandatory, but was not present!")
        return OnboardingIAPArgs(mood, style)
    }

    override val arguments
        get() = listOf(NavArguments.argument("mood", BuilderLambda(5)), NavArguments.argument("style", BuilderLambda(5)))

    override val deepLinks
        get() = EmptyCollections.list

    override fun invoke(navArgs: OnboardingIAPArgs): NavDirection =
        Directions.of(baseRoute + "/" + android.net.Uri.encode(navArgs.mood) + "/" + android.net.Uri.encode(navArgs.style))
}

/** The song screen of the onboarding (a sample song for the picked mood and style). */
object SongScreenDestination : MoodStyleDestination("song_screen") {
    @Composable
    override fun DestinationScope.Content() = ScreenEntries.SongScreen(navigator(), argsFrom(navBackStackEntry.arguments))

    override fun toString() = "SongScreenDestination"
}

/** The onboarding paywall with the song preview for the picked mood and style. */
object OnboardingIapDestination : MoodStyleDestination("onboarding_iap_screen") {
    @Composable
    override fun DestinationScope.Content() = ScreenEntries.OnboardingIapScreen(navigator(), argsFrom(navBackStackEntry.arguments))

    override fun toString() = "OnboardingIapDestination"
}

/** The share screen of a track (URL-safe Base64 of the track in the route). */
object ShareScreenDestination : BaseDestination(), Destination<String> {
    override val route = "share_screen/{track}"

    override val baseRoute = "share_screen"

    override fun style(): DestinationStyle = DefaultStyle.instance

    override fun argsFrom(bundle: Bundle?): String =
        bundle?.let { NavTypes.string.get(it, "track") } ?: throw RuntimeException("'track' argument is mandatory, but was not present!")

    override val arguments
        get() = listOf(NavArguments.argument("track", BuilderLambda(5)))

    override val deepLinks
        get() = EmptyCollections.list

    /** The direction of a route that the caller built. */
    fun routeFor(route: String): NavDirection = Directions.of(route)

    override fun invoke(navArgs: String): NavDirection = routeFor("share_screen/" + android.net.Uri.encode(navArgs))

    @Composable
    override fun DestinationScope.Content() = ScreenEntries.ShareScreen(navigator(), argsFrom(navBackStackEntry.arguments))

    override fun toString() = "ShareScreenDestination"
}
