package app.lambdas

import app.navigation.Navigator
import app.navigation.destinations.ScreenDestination

/**
 * app/audio/ZeroArgAction.kt's kinds (that file stays out of the build) for the callers that build
 * it under this name: kinds 6 and above open the language screen, the others go back (kinds 3 and 5,
 * the paywall for a full song and the songs screen, are not built under this name).
 */
class NavigatorCallback(private val navigator: Navigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind > 5) vg.d_2.q(navigator, ScreenDestination.languageScreen) else navigator.b()
    }
}
