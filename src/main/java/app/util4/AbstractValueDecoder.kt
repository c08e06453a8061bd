package app.util4

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object AbstractValueDecoder {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LayoutContainer(layout: app.layout.LayoutState, content: app.ui.lambda.ComposableLambda, composer: Composer2, changed: Int) {
    }
}
