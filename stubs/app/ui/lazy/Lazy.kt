// Stand-in for Compose foundation's LazyList internals under renamed names (app.ui.lazy): the list state, its
// measure cache and policy and beyond-bounds state; nothing measures or scrolls here.
package app.ui.lazy

class ItemAnimatorHandle {
    val modifier: d3.r = d3.o.a
}

open class ListState {
    val beyondBoundsInfo: Any? = null
    val remeasurementModifier: d3.r = d3.o.a
    val awaitLayoutModifier: d3.r = d3.o.a
    val itemAnimator = ItemAnimatorHandle()
    val interactionSource: Any? = null
    val prefetchState: Any? = null
}

class ListMeasureCache {
    var first: Any? = null
    var second: Any? = null
}

class ListBoundsState(val state: ListState, val kind: Int)

class ListMeasurePolicyFactory(vararg val args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = null
}

class LazyListRestart(vararg val args: Any?) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, changed: Int) {
    }
}
