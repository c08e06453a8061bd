// Stand-in for Material3's Scaffold (obfuscated name O2.J1_2): top bar, content and bottom bar in a column.
package O2

import android.widget.LinearLayout

object J1_2 {
    @JvmStatic
    fun a(
        modifier: d3.r?, topBar: lambdas.ContentLambda, bottomBar: lambdas.ContentLambda, snackbarHost: Any?, fab: Any?,
        fabPosition: Int, container: Long, content: Long, insets: Any?, body: lambdas.ContentLambda,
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
