package app.navigation

/** The navigator local under the name the paywall screen reads. */
val LocalNavigator get() = NavigatorLocals.local
