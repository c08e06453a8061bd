/*
 * Wraps a route string as a RouteDirection whose route is that string.
 */
package directions

import navigation.RouteDirection

object NavDirections {
    fun create(route: String): RouteDirection = Direction(route)

    private data class Direction(override val route: String) : RouteDirection
}
