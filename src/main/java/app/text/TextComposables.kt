package app.text

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object TextComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Label(modifier: app.ui.modifier.ModifierChain, text: String, composer: Composer2, changed: Int) {
    }
}
