// Stand-in for Material3's BottomAppBar (obfuscated name O2.s1_2.b): a horizontal LinearLayout
// holding the row content; colours, elevation and insets are not drawn.
package O2

import android.widget.LinearLayout

object s1_2 {
    @JvmStatic
    fun b(
        tonalElevation: Float, changed: Int, containerColor: Long, contentColor: Long, composer: R2.n, content: lambdas.ContentLambda,
        modifier: d3.r?, shape: Any?, insets: Any?,
    ) {
        val row = LinearLayout(composer.context).apply { orientation = LinearLayout.HORIZONTAL }
        composer.emit(row, modifier) { content.invoke(null, composer, 0) }
    }
}
