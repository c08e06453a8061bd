// Stand-in for Navigation's NavDestination under the renamed name app.nav.routes.Destination: its route and deep links.
package app.nav.routes

open class Destination(val route: String?, val deepLinks: List<Any?>)
