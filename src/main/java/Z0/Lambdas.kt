package Z0

import kotlinx.coroutines.CoroutineScope

/** Runs PlanSelector again with the same arguments. */
class i(
    val modifier: d3.r, val options: kotlinx.collections.immutable.ImmutableCollection<Any?>, val items: List<*>, val selectedPlan: P0.j_2, val selectedIndex: Int,
    val onSelect: yf.c_2, val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = com.facebook.appevents.o.PlanSelector(
        modifier, options, items, selectedPlan, selectedIndex, onSelect, composer, changed or 1
    )
}

/** The subscription screen's effect on a new state; the tree does not show its work, so it does none. */
@Suppress("UNUSED_PARAMETER")
fun j_2(state: a1.a_2, screen: Any?, unused: Any?): suspend CoroutineScope.() -> Unit = {}
