// Stand-in for Compose Animation's transition types: kept by the navigation stand-in, never run.
package androidx.compose.animation

interface AnimatedContentTransitionScope<S>

class EnterTransition

class ExitTransition
