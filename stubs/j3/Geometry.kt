// Stand-in for Compose UI geometry under R8 names: Rect (j3.c_2: left, top, right, bottom), RoundRect
// (j3.d_2: its rectangle and corner radii, each x in the high half and y in the low half) and Size
// (j3.e_2: width in the high half, height in the low half).
package j3

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class d_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    /** width */
    fun b() = c - a

    /** height */
    fun a() = d - b
}

class e_2(@JvmField val a: Long) {
    companion object {
        /** minDimension */
        @JvmStatic
        fun c(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
