package dd

/** A direction (route with its arguments) and a destination (route pattern) under their R8 names. */
typealias e_2 = app.navigation.NavDirection

typealias j_2 = app.navigation.DestinationSpec
