package app.units

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object UnitUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PromptModeSelector(mode: app.music.state.PromptMode, onSelect: Function1<*, *>, composer: Composer2, changed: Int) {
    }
}
