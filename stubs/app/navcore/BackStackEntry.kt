// Stand-in for Navigation's NavBackStackEntry under the renamed name app.navcore.BackStackEntry: the entry and its destination.
package app.navcore

interface BackStackEntry {
    val destination: Any?
}
