// Stand-in for Navigation Compose's ComposeNavigator.Destination and DialogNavigator.Destination under renamed names
// (app.navcompose): a destination and the content it composes for a back stack entry.
package app.navcompose

import app.animation.AnimatedScope
import app.navcore.BackStackEntry

class ComposeDestination(val content: (AnimatedScope, BackStackEntry, app.ui.dispatch.Composer, Int) -> Unit)

class DialogDestination(val content: (BackStackEntry, app.ui.dispatch.Composer, Int) -> Unit)
