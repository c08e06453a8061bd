// Stand-in for Material3's Scaffold (obfuscated name O2.J1_2): top bar, content and bottom bar in a column.
package O2

import android.widget.LinearLayout

object J1_2 {
    @JvmStatic
    fun a(
        modifier: d3.r?, topBar: Z2.e_2, bottomBar: Z2.e_2, snackbarHost: Any?, fab: Any?,
        fabPosition: Int, container: Long, content: Long, insets: Any?, body: Z2.e_2,
        composer: R2.n, changed: Int, defaults: Int,
    ) {
        val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
        composer.emit(column, modifier) {
            topBar.invoke(composer, 0)
            body.invoke(null, composer, 0)
            bottomBar.invoke(composer, 0)
        }
    }
}
