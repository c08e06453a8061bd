package app.directions

import app.navigation.DirectionImpl
import app.navigation.Navigator
import app.navigation.destinations.UpgradeScreenDestination
import app.upgrade.UpgradeScreenNavArgs

/** The manage-plan button: opens [route] (the paywall), or with none (a paid plan) the upgrade screen. */
class DirectionHandler(private val route: DirectionImpl?, private val navigator: Navigator, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.a(route ?: UpgradeScreenDestination(UpgradeScreenNavArgs("manage_plan"))) { _: Any? -> }
    }
}
