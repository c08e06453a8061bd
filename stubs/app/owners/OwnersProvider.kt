// Stand-in for Navigation Compose's LocalOwnersProvider under the renamed name app.owners.OwnersProvider: the content
// under the entry's owners (there is one owner here, so the content is composed as it is).
package app.owners

object OwnersProvider {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Provide(holder: statehost.StateHolder, content: lambdas.ContentLambda, composer: app.ui.dispatch.Composer, changed: Int) =
        content(composer as R2.n, 0)
}
