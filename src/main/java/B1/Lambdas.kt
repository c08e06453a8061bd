package B1

import app.util6.ShowPlayerControls
import app.util6.ShowTrackList
import com.facebook.appevents.o

/** Runs ProcessingTrackRow (kind 11), ItemsFlowRow (kind 2), ShowTrackList (kind 10) or
 *  ShowPlayerControls (kind 6) again with the same arguments. */
class v_2(val modifier: Any?, val changed: Int, val first: Any?, val second: Any?, val kind: Int) : (R2.n, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: R2.n, flags: Int) = when (kind) {
        11 -> o.ProcessingTrackRow(modifier as d3.r, first as String, second as String, composer, changed or 1)
        10 -> ShowTrackList(modifier as List<*>, first as x1.e_2, second as (Any?) -> Unit, composer, changed or 1)
        6 -> ShowPlayerControls(modifier as androidx.media3.common.MediaItem?, first as c1.e_2, second as d3.r, composer, changed or 1)
        else -> o.ItemsFlowRow(modifier as d3.r?, first as List<*>, second as yf.c_2, composer, changed or 1)
    }
}

/** Kind 9: the tab row's items, a selectable card per tab whose tap hands the tab to onClick.
 *  Kind 10: a tapped track, handed to onAction (the navigator is not used). */
class w(val first: Any?, val second: Any?, val onAction: (Any?) -> Unit, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (kind != 9) return onAction.invoke(value)
        for (tab in first as List<*>) {
            (value as Cg.b_2.ListScope).item { composer, _ ->
                o.SelectableCard((tab as x1.e_2).b, tab == second, { onAction.invoke(tab) }, composer, 0)
            }
        }
        return Unit
    }
}

/** The queue dialog's row: its title and an action text that dismisses it. */
class J_2(val title: String, val actionLabel: String, val dismiss: () -> Unit, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) {
        val row = android.widget.LinearLayout(composer.context)
        composer.emit(row, null) {
            O2.G2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
            val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, dismiss, 7)
            O2.G2_2.b(actionLabel, click, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
        }
    }
}

/** The tooltip's content: its text. */
class A_2(val text: String, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        O2.G2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
}

/** The subscription screen's top bar; the tree does not show what it holds, so it is empty. */
class G_2(val screen: Any?, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) {
    }
}
