// Stand-in for Material3's Scaffold under a renamed name (material.Scaffolds): the top bar over the content, in a
// column; nothing is laid out beyond that.
package material

import android.widget.LinearLayout

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: d3.r?, topBar: (R2.n, Int) -> Unit, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
        contentColor: Long, insets: Any?, content: lambdas.ContentLambda, composer: app.ui.dispatch.Composer2, changed: Int, defaults: Int,
    ) {
        val n = composer as R2.n
        n.emit(LinearLayout(n.context).apply { orientation = LinearLayout.VERTICAL }, modifier) {
            topBar(n, 0)
            content.invoke(null, n, 0)
        }
    }
}
