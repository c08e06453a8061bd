// Stand-in for Coil's AsyncImage under the renamed name app.ui.image.Images: images.AsyncImages's.
package app.ui.image

object Images {
    @JvmStatic
    fun asyncImage(model: Any?, description: String?, modifier: d3.r, scale: Any?, filter: Any?, composer: app.ui.runtime.UiComposer, changed: Int, defaults: Int) =
        images.AsyncImages.asyncImage(model, description, modifier, scale, filter, composer, changed, defaults)
}
