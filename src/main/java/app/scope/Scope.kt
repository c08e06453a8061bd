package app.scope

/** The app's coroutine scope under the name the root's dependencies give it. */
typealias Scope = kotlinx.coroutines.CoroutineScope
