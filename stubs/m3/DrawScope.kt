// Stand-in for Compose UI's DrawScope under R8 names (m3.d_2; m3.b_2 the canvas draw scope with its
// params a and draw context b), draw styles (m3.e_2; m3.g_2.a fill, m3.h_2 stroke). Nothing is drawn:
// drawPath (v0) and drawRect (j0) do nothing.
package m3

interface d_2 {
    /** drawContext */
    fun l0(): ae.c_2

    /** size */
    fun e(): Long

    /** center */
    fun o0(): Long = e().let { (Float.fromBits((it shr 32).toInt()) / 2).toRawBits().toLong() shl 32 or
        ((Float.fromBits(it.toInt()) / 2).toRawBits().toLong() and 0xffffffffL) }

    companion object {
        @JvmStatic
        fun v0(scope: d_2, path: k3.g_2, brush: k3.m, alpha: Float, style: e_2?, defaults: Int) {}

        @JvmStatic
        fun j0(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {}
    }
}

class b_2 : d_2 {
    @JvmField val a = Params()
    @JvmField val b = ae.c_2(a)

    override fun l0() = b

    override fun e() = a.d

    /** Density, layout direction, canvas and size. */
    class Params {
        @JvmField var a: Any? = null
        @JvmField var b = 0
        @JvmField var c: k3.o? = null
        @JvmField var d = 0L
    }
}

abstract class e_2

class g_2 private constructor() : e_2() {
    companion object {
        @JvmField val a = g_2()
    }
}

/** Stroke(width) with its cap, join, miter and the defaults mask. */
class h_2(@JvmField val cap: Int, @JvmField val join: Int, @JvmField val width: Float, @JvmField val miter: Float, defaults: Int) : e_2()
