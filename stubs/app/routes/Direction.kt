// Stand-in for compose-destinations' Direction under the renamed name app.routes.Direction: the navigation's NavDirection.
package app.routes

typealias Direction = app.navigation.NavDirection
