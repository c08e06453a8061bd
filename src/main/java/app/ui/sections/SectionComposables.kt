package app.ui.sections

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object SectionComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionScreen(navigator: app.navigation.Navigator, state: app.sections.state.SectionState, composer: Composer2, changed: Int) {
    }
}
