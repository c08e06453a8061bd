// Stand-in for Material3's DropdownMenu (obfuscated name D1.f_2): while expanded, its items in a column on top.
package D1

import android.widget.LinearLayout

object f_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismiss: Function0<*>, modifier: d3.r, offset: Long, scroll: Any?, properties: Any?,
        content: lambdas.ContentLambda, composer: R2.n, changed: Int,
    ) {
        if (!expanded) return
        val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
        composer.overlay(column) { content.invoke(w2.m0_2, composer, 0) }
    }
}
