/*
 * Wraps a route string as a NavDirection; equality compares only the route.
 */
package app.navigation

data class DirectionImpl(override val route: String) : NavDirection
