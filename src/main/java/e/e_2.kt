package e

/** A track row's menu button: a tap hands the track to onMenuClicked (d). */
object e_2 {
    @JvmStatic
    fun d(track: z0.l, enabled: Boolean, onMenuClicked: yf.c_2, composer: R2.n, changed: Int, kind: Int) {
        val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, { onMenuClicked.invoke(track) }, 7)
        O2.i0_2.a(null, "Menu", click, 0L, composer, 0, 0)
    }

    /** Guava's IntMath.saturatedAdd, merged into this class: the sum, held within the Int range. */
    @JvmStatic
    fun w(a: Int, b: Int): Int = (a.toLong() + b).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

    /** A text as a String. */
    @JvmStatic
    fun K(text: CharSequence): String = text.toString()
}
