package app.ui.cards

import app.ui.dispatch.Composer2

/** Another version's composable that only ComposeSwitchLambda's restart case calls; the tree shows no body. */
object CardComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailCard(model: app.screens.DetailModel, item: app.content.ContentItem, composer: Composer2, changed: Int) {
    }
}
