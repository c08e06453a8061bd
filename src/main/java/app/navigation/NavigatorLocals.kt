package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf

/** The navigator that screens open routes with; the host provides it. */
object NavigatorLocals {
    @JvmField
    val local = staticCompositionLocalOf<bd.a_2?> { null }

    @JvmStatic
    fun current(local: R2.P_2, composer: app.ui.runtime.UiComposer): bd.a_2? = composer.consume(local) as bd.a_2?

    /** Provides the navigators and runs [content]. */
    @JvmStatic
    fun provide(values: Array<bd.a_2>, content: (R2.n, Int) -> Unit, composer: app.ui.runtime.UiComposer, changed: Int) {
        content(composer as R2.n, 6)
    }
}
