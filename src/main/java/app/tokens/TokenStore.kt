package app.tokens

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object TokenStore {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TokenScreen(navigator: app.navigation.Navigator, state: app.tokens.state.TokenState, composer: Composer2, changed: Int) {
    }
}
