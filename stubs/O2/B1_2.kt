// Stand-in for Material3's CircularProgressIndicator (obfuscated name O2.B1_2): an indeterminate ProgressBar.
package O2

import android.widget.ProgressBar

object B1_2 {
    @JvmStatic
    fun b(modifier: d3.r?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, composer: R2.n, changed: Int, defaults: Int) {
        composer.emit(ProgressBar(composer.context), modifier)
    }
}
