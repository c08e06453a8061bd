// Stand-in for Compose foundation's pager internals under renamed names (app.ui.pager): the pager state, page size,
// snapping and nested scrolling, which nothing measures or scrolls here.
package app.ui.pager

open class PagerStateHolder

enum class PageSizing { FILL }

class SnapDistance

class PagerSnapLayout(val state: PagerStateHolder, val direction: Any?, val fraction: Float)

class PagerNestedScroll(val state: PagerStateHolder) : app.ui.nestedscroll.NestedScrollLink

class PagerRestart(vararg val args: Any?) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, changed: Int) {
    }
}

class ListSemanticsState(val state: Any?, val isVertical: Boolean, val kind: Int)

class ItemProviderFactory(val content: Any?, val state: Any?, val cache: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** A property reference to a State's value. */
class PropertyRef(val flags: Int, val arity: Int, val owner: Class<*>, val receiver: Any?, val name: String, val signature: String) :
    app.reflect.PropertyGetter {
    override fun invoke(): Any? = (receiver as androidx.compose.runtime.State<*>).value
}
