// Stand-in for Material3's Icon (obfuscated name O2.i0_2): an ImageView with its description; nothing is drawn.
package O2

import android.widget.ImageView

object i0_2 {
    @JvmStatic
    fun a(painter: Any?, description: String?, modifier: d3.r?, tint: Long, composer: R2.n, changed: Int, defaults: Int) {
        composer.emit(ImageView(composer.context).apply { contentDescription = description }, modifier)
    }
}
