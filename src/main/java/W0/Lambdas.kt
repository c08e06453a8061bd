package W0

import com.facebook.appevents.o

/** Runs PrimaryButton again with the same arguments. */
class i(val text: String, val enabled: Boolean, val shape: D2.d_2?, val onClick: yf.a_2, val changed: Int, val defaults: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.PrimaryButton(text, enabled, shape, onClick, composer, changed or 1, defaults)
}

/** Runs IconMenuAction again with the same arguments. */
class l(val title: String?, val iconRes: Int, val items: kotlinx.collections.immutable.ImmutableList<Any?>, val onClick: yf.c_2, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.IconMenuAction(title, iconRes, items, onClick, composer, changed or 1)
}

/** Runs SelectableCard again with the same arguments. */
class m(val title: String, val selected: Boolean, val onClick: yf.a_2, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.SelectableCard(title, selected, onClick, composer, changed or 1)
}
