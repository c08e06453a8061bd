// Stand-in for Compose foundation's Image (obfuscated name V8.c_2): an ImageView with its description.
package V8

import android.widget.ImageView

object c_2 {
    @JvmStatic
    fun b(
        painter: Any?, description: String?, modifier: d3.r, alignment: Any?, scale: Any?, alpha: Float, filter: Any?,
        composer: R2.n, changed: Int, defaults: Int,
    ) = composer.emit(ImageView(composer.context).apply { contentDescription = description }, modifier)
}
