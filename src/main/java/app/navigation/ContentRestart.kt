package app.navigation

import navigation.NavDestination
import scope.DestinationScope

/** Runs a destination's content again on recomposition, as ComposeSwitchLambda's destination
 *  cases (7-21) do. */
class ContentRestart(private val destination: NavDestination, private val scope: DestinationScope, private val changed: Int, private val kind: Int) :
    (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = destination.Content(scope, composer, changed or 1)
}
