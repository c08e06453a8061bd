package app.ui.panels

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object PanelComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Panel(navigator: app.navigation.Navigator, state: app.panels.PanelState, composer: Composer2, changed: Int) {
    }
}
