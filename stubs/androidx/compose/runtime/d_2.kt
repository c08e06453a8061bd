// Stand-in for Compose's SnapshotStateKt (obfuscated name androidx.compose.runtime.d_2): mutableStateOf
// and collectAsState (b).
package androidx.compose.runtime

object d_2 {
    @JvmStatic
    fun j(value: Any?): R2.E0_2 = R2.E0_2(value)

    /** mutableIntStateOf */
    @JvmStatic
    fun g(value: Int): R2.A0_2 = R2.A0_2(value)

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
