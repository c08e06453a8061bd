package C1

import com.facebook.appevents.o

/** Calls onClick (kinds 0, 5 and 6 alike). */
class m(val onClick: yf.a_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = onClick.invoke()
}

/** Hands the selection on to onSelect. */
class r(val kind: Int, val onSelect: yf.c_2) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = onSelect.invoke(value)
}

/** A track row's long press (kind 29): cancels a track that is still being made. Kind 28: the
 *  player page's like button, which sends the liked state to set (the opposite of the page's). */
class s_2(val first: Any?, val second: Any?, val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when {
        kind == 28 -> (second as (Any?) -> Any?).invoke(ScreenEvent(kind, !(first as q1.n).c))
        (first as j0.o).ordinal >= 2 -> (second as yf.a_2).invoke()
        else -> Unit
    }
}

/** A button of the tracks or song player screen: sends onAction the event of its kind. The events'
 *  own classes are not in the tree: 13/14 the page's lifecycle start/stop, 15 share, 16 copy,
 *  23 close the queue dialog, 24 retry the connection, 25 message shown, 26 more, 27 confirm and
 *  28 dismiss the dialog. */
class u_2(val kind: Int, val onAction: (Any?) -> Unit) : Function0<Any?> {
    override fun invoke(): Any? = onAction.invoke(ScreenEvent(kind))
}

/** A screen event, by the kind of button that sent it, with its value. */
data class ScreenEvent(val kind: Int, val value: Any? = null)

/** A track row's tap: plays a ready track. */
class o(val status: j0.o, val onMenuClicked: yf.c_2, val onAudioClicked: yf.a_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = if (status.ordinal == 0) onAudioClicked.invoke() else Unit
}

/** A menu's entries: a tap closes the menu and hands the entry to onClick. */
class q_2(val items: kotlinx.collections.immutable.ImmutableList<Any?>, val onClick: yf.c_2, val expanded: R2.W_2, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (item in items) {
            val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, {
                expanded.value = false
                onClick.invoke(item)
            }, 7)
            O2.G2_2.b(item.toString(), click, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as R2.n, 0, 0, 0)
        }
        return Unit
    }
}

/** Kind 0: the flow row's items, each a tappable text handed to onClick. Kind 1: the subscription
 *  screen's body, which the tree does not show, so it is empty. */
class t_2(val first: Any?, val second: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            for (item in first as List<*>) {
                val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, { (second as yf.c_2).invoke(item) }, 7)
                O2.G2_2.b(item.toString(), click, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as R2.n, 0, 0, 0)
            }
        }
        return Unit
    }
}

/** Runs IconAction again with the same arguments. */
class n(val title: String, val iconRes: Int, val onClick: yf.a_2, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.IconAction(title, iconRes, onClick, composer, changed or 1)
}

/** Runs OverlayTrackRow again with the same arguments. */
class w(
    val modifier: d3.r, val track: z0.l, val imageUrl: String, val title: String, val subtitle: String, val details: String,
    val onMenuClicked: yf.c_2, val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        o.OverlayTrackRow(modifier, track, imageUrl, title, subtitle, details, onMenuClicked, composer, changed or 1)
}

/** Runs SubscribeFooter again with the same arguments. */
class y_2(val modifier: d3.r?, val price: String, val period: P0.e_2, val onClick: yf.a_2, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.SubscribeFooter(modifier, price, period, onClick, composer, changed or 1)
}
