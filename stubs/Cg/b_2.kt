// Stand-in for Compose foundation's LazyColumn (obfuscated name Cg.b_2): every item in a vertical LinearLayout.
package Cg

import android.widget.LinearLayout

object b_2 {
    @JvmStatic
    fun d(
        modifier: d3.r?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?,
        scroll: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: R2.n, changed: Int, defaults: Int,
    ) {
        val scope = ListScope()
        content.invoke(scope)
        val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
        composer.emit(column, modifier) {
            scope.items.forEachIndexed { index, item ->
                composer.U(index)
                item.invoke(composer, 0)
                composer.p(false)
            }
        }
    }

    /** LazyListScope: the items, each a composable block. */
    class ListScope {
        val items = ArrayList<Function2<R2.n, Int, Unit>>()

        fun item(content: Function2<R2.n, Int, Unit>) {
            items.add(content)
        }
    }
}
