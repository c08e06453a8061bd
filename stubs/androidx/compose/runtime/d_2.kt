// Stand-in for Compose's SnapshotStateKt (obfuscated name androidx.compose.runtime.d_2): mutableStateOf
// and collectAsState (b).
package androidx.compose.runtime

object d_2 {
    @JvmStatic
    fun j(value: Any?): R2.E0_2 = R2.E0_2(value)

    /** mutableIntStateOf */
    @JvmStatic
    fun g(value: Int): R2.A0_2 = R2.A0_2(value)

    /** rememberUpdatedState: a state holding the latest value. */
    @JvmStatic
    fun k(value: Any?, composer: app.ui.runtime.UiComposer): R2.E0_2 = R2.E0_2(value)

    /** derivedStateOf(policy, calculation): a state whose value is the calculation's, worked out when read. */
    @JvmStatic
    fun d(policy: Any?, calculation: () -> Any?): androidx.compose.runtime.State<Any?> = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? get() = calculation()
    }

    /** collectAsState for callers that hold the composer as app.ui.runtime.UiComposer. */
    @JvmStatic
    fun b(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: app.ui.runtime.UiComposer): R2.E0_2 = b(flow, composer as R2.n)

    /** mutableLongStateOf */
    @JvmStatic
    fun h(value: Long): app.ui.runtime.LongValue = app.ui.runtime.LongValue(value)

    /** collectAsState: the flow's value now; a new value recomposes while the caller stays. */
    @JvmStatic
    fun b(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: R2.n): R2.E0_2 {
        composer.U(-1439883919)
        val changed = composer.g(flow)
        var state = composer.H()
        if (changed || state === R2.k_2.a) {
            state = R2.E0_2(flow.value)
            composer.e0(state)
        }
        val holder = state as R2.E0_2
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { holder.value = it } }
        R2.b_2.f(composer, flow, collect as Function2<*, *, *>)
        composer.p(false)
        return holder
    }
}
