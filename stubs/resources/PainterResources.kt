// Stand-in for Compose UI's painterResource under a renamed name, over r9.a_2: the resource id as a plain value.
package resources

object PainterResources {
    @JvmStatic
    fun painter(id: Int, composer: app.ui.dispatch.Composer2, changed: Int): Any = r9.a_2.H(id, composer as R2.n, changed)
}
