// Stand-in for Coil's AsyncImage (obfuscated name i7.o): an ImageView with its description; nothing is loaded.
package i7

import android.widget.ImageView

object o {
    @JvmStatic
    fun b(url: Any?, description: String?, modifier: d3.r, scale: Any?, filter: Any?, composer: R2.n, changed: Int, defaults: Int) =
        composer.emit(ImageView(composer.context).apply { contentDescription = description }, modifier)
}
