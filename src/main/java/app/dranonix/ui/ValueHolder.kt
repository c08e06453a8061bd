package app.dranonix.ui

/** The navigator the prompt screen hands to its event collector. */
typealias ValueHolder = bd.a_2
