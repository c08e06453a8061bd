package B1

import com.facebook.appevents.o

/** Runs ProcessingTrackRow (kind 11) or ItemsFlowRow (kind 2) again with the same arguments. */
class v_2(val modifier: d3.r?, val changed: Int, val first: Any?, val second: Any?, val kind: Int) : (R2.n, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: R2.n, flags: Int) = if (kind == 11) {
        o.ProcessingTrackRow(modifier!!, first as String, second as String, composer, changed or 1)
    } else {
        o.ItemsFlowRow(modifier, first as List<*>, second as yf.c_2, composer, changed or 1)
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
