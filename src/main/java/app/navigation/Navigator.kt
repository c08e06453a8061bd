package app.navigation

/** The navigator that screens get (scope.DestinationsNavigator). */
interface Navigator : bd.a_2
