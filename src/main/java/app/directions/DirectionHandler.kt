package app.directions

import app.navigation.DirectionImpl
import app.navigation.Navigator

/** Opens [route], if there is one. */
class DirectionHandler(private val route: DirectionImpl?, private val navigator: Navigator, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (route != null) navigator.a(route) { _: Any? -> }
    }
}
