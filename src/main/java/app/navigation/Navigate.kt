package app.navigation

import app.messages.MessageHost

/** Goes to [direction] with no navigation options. */
fun navigate(host: MessageHost, direction: NavDirection) = host.a(direction) { _: Any? -> }
