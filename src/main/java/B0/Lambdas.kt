package B0

/** Opens (kinds 2 and 16) or closes (kinds 3 and 17) what the state shows. */
class b_2(val state: R2.W_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = kind == 2 || kind == 16
        return Unit
    }
}

/** Runs SubscriptionScreen again with the same arguments. */
class a_2(val state: a1.a_2, val onAction: yf.c_2, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = com.facebook.appevents.o.SubscriptionScreen(state, onAction, composer, changed or 1)
}

/** The connection state as a CompositionLocal [a]: StatusComposables' local. */
object e_2 {
    @JvmField
    val a = app.toggle.defaultProvider
}
