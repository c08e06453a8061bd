package app.messages

/** The navigator under the name the share handler gives it. */
typealias MessageHost = bd.a_2
