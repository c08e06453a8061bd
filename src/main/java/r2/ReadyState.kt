package r2

/** The screen state [a] holds an [m]: only [l] (ready, with its items) is drawn. */
class n(@JvmField val a: R2.W_2)

sealed class m

class l(@JvmField val a: Iterable<*>) : m()

/** The ready items, remembered as one value. */
class g_2(@JvmField val a: List<Any?>)

/** The key of the tap handler. */
object f_2 {
    @JvmField
    val a: Any = f_2
}

/** Ready content: the items as text lines in a column. */
object o {
    @JvmStatic
    fun c(items: g_2, onAction: yf.a_2, modifier: d3.r, config: C3.L_2, composer: R2.n, changed: Int) {
        val column = android.widget.LinearLayout(composer.context).apply { orientation = android.widget.LinearLayout.VERTICAL }
        composer.emit(column, modifier) {
            for (item in items.a) O2.G2_2.b(item.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
        }
    }
}

class a_2(
    private val state: n, private val onAction: yf.a_2, private val modifier: d3.r?, private val config: C3.L_2,
    private val changed: Int, private val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        com.facebook.appevents.o.ReadyStateContent(state, onAction, modifier, config, composer, changed or 1)
}

class b_2(
    private val state: n, private val onAction: yf.a_2, private val config: C3.L_2, private val modifier: d3.r?,
    private val clickable: Boolean, private val onClick: yf.a_2, private val content: lambdas.ContentLambda, private val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = com.facebook.appevents.o.ClickableStateContent(
        state, onAction, config, modifier, clickable, onClick, content, composer, changed or 1
    )
}
