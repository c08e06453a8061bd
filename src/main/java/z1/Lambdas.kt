package z1

import com.facebook.appevents.o

/** Runs HeaderWithUsage (kind 0) or UsageCard (kind 1) again with the same arguments. */
class c_2(val used: Int, val limit: Int, val credits: Int, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        if (kind == 0) o.HeaderWithUsage(used, limit, credits, composer, changed or 1) else o.UsageCard(used, limit, credits, composer, changed or 1)
}

/** Runs TooltipPopup again with the same arguments. */
class d_2(val text: String, val offset: Long, val onDismiss: yf.a_2, val changed: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.TooltipPopup(text, offset, onDismiss, composer, changed or 1)
}
