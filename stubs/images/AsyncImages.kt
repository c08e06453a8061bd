// Stand-in for Coil's AsyncImage under a renamed name: an ImageView with its description; nothing is loaded.
package images

object AsyncImages {
    @JvmStatic
    fun asyncImage(model: Any?, description: String?, modifier: d3.r, scale: Any?, filter: Any?, composer: app.ui.dispatch.Composer2, changed: Int, defaults: Int) =
        i7.o.b(model, description, modifier, scale, filter, composer as R2.n, changed, defaults)
}
