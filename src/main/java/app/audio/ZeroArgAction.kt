/*
 * Runs a parameterless action against action, chosen by kind. Kinds 0, 1, 2 and 4 call b, and kind
 * 3 passes the subscription route for "get_full_song" to vg.d_2.q. Kind 5 calls a with a screen
 * destination and a kind 1 SwitchingFunction, and every other kind passes the language screen to
 * vg.d_2.q.
 */
package app.audio

import app.internal.SwitchingFunction
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.graphs.AppNavGraphs

class ZeroArgAction(val action: bd.a_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action.b()
            1 -> action.b()
            2 -> action.b()
            3 -> {
                val route = SubscriptionScreenDestination.instance
                val path = route.routeFor("get_full_song")
                vg.d_2.q(action, path)
            }
            4 -> action.b()
            5 -> {
                val e = ScreenDestination.dranoNixScreen
                val pipe = a.a_2.w(AppNavGraphs.root)
                action.a(e, SwitchingFunction(pipe, kind = 1))
            }
            else -> {
                val p = ScreenDestination.languageScreen
                vg.d_2.q(action, p)
            }
        }
    }
}
