package navigation

/** The navigator under the name the language screen's content and top bar give it. */
typealias NavigationCallback = bd.a_2
