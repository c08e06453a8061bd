// Stand-in for Compose foundation's LazyColumn (obfuscated name Cg.b_2): every item in a vertical LinearLayout;
// LazyRow (e) in a horizontal one.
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

        /** items(count, key, contentType, itemContent): one item an index, which [itemContent] gets. */
        fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: lambdas.ContentLambda) {
            for (index in 0 until count) item { composer, _ -> itemContent.d(null, index, composer, 0) }
        }
    }

    /** RoundRect.isSimple: every corner has the same radius, the same in x and y. */
    @JvmStatic
    fun w(rect: j3.d_2): Boolean = rect.e.let { it == rect.f && it == rect.g && it == rect.h && (it shr 32).toInt() == it.toInt() }

    /** A corner radius (x high, y low) shrunk by [by] on both axes, not below zero. */
    @JvmStatic
    fun F(radius: Long, by: Float): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - by)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - by)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** LazyRow: every item in a horizontal LinearLayout, the content padding applied to it. */
    @JvmStatic
    fun e(
        modifier: d3.r?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?,
        scroll: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: R2.n, changed: Int,
    ) {
        val scope = ListScope()
        content.invoke(scope)
        val row = LinearLayout(composer.context).apply { orientation = LinearLayout.HORIZONTAL }
        composer.emit(row, (modifier ?: d3.o.a).then(padding as? d3.r ?: d3.o.a)) {
            scope.items.forEachIndexed { index, item ->
                composer.U(index)
                item.invoke(composer, 0)
                composer.p(false)
            }
        }
    }

    /** R8 merged foundation's border(width, color, shape) here: not drawn. */
    @JvmStatic
    fun m(modifier: d3.r, width: Float, color: Long, shape: Any?): d3.r = modifier
}
