package app.nav

/** The navigator under the name the media helpers give it. */
typealias Navigator = bd.a_2
