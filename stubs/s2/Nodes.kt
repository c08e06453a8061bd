// Stand-in for Compose foundation internals under R8 names: the bring-into-view node (s2.J0_2, its
// responder F: the coordinates t it is placed at; nothing is measured here, so it knows no bounds
// to bring into view) and the selection manager (s2.S0_2: a moves an offset by the drag from j to i).
package s2

class J0_2 {
    @JvmField val F = Responder()

    class Responder {
        @JvmField var t: A3.t_2? = null
        @JvmField var u = false
        @JvmField var v = false
        @JvmField var w = 0L

        /** The bounds to bring into view. */
        fun K0(): j3.c_2? = null

        /** Whether [bounds] are in view at [size]. */
        fun L0(bounds: j3.c_2, size: Long) = true

        /** Starts bringing the bounds into view. */
        fun M0() {}
    }
}

class S0_2 {
    @JvmField var i = 0L
    @JvmField var j = 0L

    companion object {
        /** The offset moved by the drag from [start] to [end], each offset packed x high, y low. */
        @JvmStatic
        fun a(manager: S0_2, start: Long, offset: Long, end: Long): Long {
            fun x(v: Long) = Float.fromBits((v shr 32).toInt())
            fun y(v: Long) = Float.fromBits(v.toInt())
            val nx = x(offset) + x(end) - x(start)
            val ny = y(offset) + y(end) - y(start)
            return (nx.toRawBits().toLong() shl 32) or (ny.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
