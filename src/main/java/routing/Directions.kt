/*
 * Wraps a route string as a navigation direction for navigators.
 */
package routing

import app.navigation.DirectionImpl
import app.navigation.NavDirection

object Directions {
    fun of(route: String): NavDirection = DirectionImpl(route)
}
