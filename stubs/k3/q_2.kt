// Stand-in for Compose UI's Color and its helpers (obfuscated name k3.q_2): ARGB colours as plain values.
package k3

class q_2(@JvmField val value: Long) {
    companion object {
        @JvmField val b: Long = 0xFFFFFFFF
        @JvmField val d: Long = 0xFF000000
        @JvmField val h: Long = 0L
        /** Transparent */
        @JvmField val g: Long = 0L

        /** copy(alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = (color and 0xFFFFFF) or ((alpha * 255).toLong() shl 24)

        /** convert(colorSpace): colour spaces are not modelled here, so the colour stays as it is. */
        @JvmStatic
        fun a(color: Long, space: l3.c_2): Long = color
    }
}
