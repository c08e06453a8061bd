package e

/** A track row's menu button: a tap hands the track to onMenuClicked. */
object e_2 {
    @JvmStatic
    fun d(track: z0.l, enabled: Boolean, onMenuClicked: yf.c_2, composer: R2.n, changed: Int, kind: Int) {
        val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, { onMenuClicked.invoke(track) }, 7)
        O2.i0_2.a(null, null, click, 0L, composer, 0, 0)
    }
}
