// Stand-in for Compose foundation's border and scroll internals under R8 names: the border node
// (q2.u_2: width r, brush s, shape t, cache q), its cache (q2.r: bitmap, canvas, draw scope, path), its
// draw blocks (q2.s_2.f the content alone, q2.t_2 a rounded border; nothing is drawn), a clickable
// node (q2.A_2: enabled u, onClick v) and the scroll state (q2.N0_2).
package q2

class u_2(@JvmField val r: Float, @JvmField val s: k3.m, @JvmField val t: k3.OutlineShape) {
    @JvmField var q: r? = null
}

class r {
    @JvmField var a: k3.e_2? = null
    @JvmField var b: k3.o? = null
    @JvmField var c: m3.b_2? = null
    @JvmField var d: k3.g_2? = null
}

object s_2 {
    @JvmField val f: (Any?) -> Any? = { }
}

class t_2(
    @JvmField val fill: Boolean, @JvmField val brush: k3.m, @JvmField val corner: Long, @JvmField val halfStroke: Float,
    @JvmField val stroke: Float, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val style: m3.h_2,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

class A_2(@JvmField var u: Boolean, @JvmField val v: () -> Unit)

/** Scroll position [a] (f() reads it), the largest position [d], the fraction of a pixel not yet applied [e]. */
class N0_2(initial: Int, max: Int) {
    @JvmField val a = R2.A0_2(initial)
    @JvmField val d = Max(max)
    @JvmField var e = 0f

    fun f() = a.h()

    class Max(private val value: Int) {
        fun h() = value.toFloat()
    }
}
