package q1

import app.util6.ShowActionButtons
import app.util6.ShowPlayerPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The song player page's state: the page shown [a], the songs [b] (one page each), whether the
 *  song is liked [c]. */
data class n(@JvmField val a: Int, @JvmField val b: List<*>, @JvmField val c: Boolean)

/** The ViewModel behind the background card: its UI state flow [d]. */
open class s_2(@JvmField val d: StateFlow<*>) : androidx.lifecycle.ViewModel()

/** The event the page sends when the pager settles on another page than the state's. */
data class PageSettled(val page: Int)

/** Runs ShowPlayerPage (kind 0) or ShowActionButtons (kind 1) again with the same arguments. */
class k_2(val state: n, val onAction: (Any?) -> Unit, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = if (kind == 0) {
        ShowPlayerPage(state, onAction, composer, changed or 1)
    } else {
        ShowActionButtons(state, onAction, composer, changed or 1)
    }
}

/** Brings the pager to the state's page. */
@Suppress("UNUSED_PARAMETER")
fun l(pager: app.ui.FactoryResult, state: n, unused: Any?): suspend CoroutineScope.() -> Unit = {
    pager.scrollToPage(state.a)
}

/** Once no scroll runs, a page other than the state's is reported to onAction. */
@Suppress("UNUSED_PARAMETER")
fun m(pager: app.ui.FactoryResult, state: n, onAction: (Any?) -> Unit, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (!pager.k.a() && pager.j() != state.a) onAction(PageSettled(pager.j()))
}

/** The page's composable singletons: [a] is its top bar, whose content the tree does not show. */
object b_2 {
    @JvmField
    val a: lambdas.ContentLambda = lambdas.ContentLambda(-1, { _: R2.n, _: Int -> }, false)
}
