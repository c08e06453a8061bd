// Stand-in for Compose UI's painterResource and Font(resId) under the renamed name app.ui.resources.ResourceLoaders:
// the resource id itself (nothing is drawn or measured here).
package app.ui.resources

object ResourceLoaders {
    @JvmStatic
    fun font(id: Int): Any = id

    @JvmStatic
    fun painter(id: Int, composer: app.ui.runtime.UiComposer, changed: Int): Any = id
}
