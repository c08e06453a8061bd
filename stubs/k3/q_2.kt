// Stand-in for Compose UI's Color helpers (obfuscated name k3.q_2): ARGB colours as plain values.
package k3

object q_2 {
    @JvmField val b: Long = 0xFFFFFFFF
    @JvmField val d: Long = 0xFF000000
    @JvmField val h: Long = 0L
    /** Transparent */
    @JvmField val g: Long = 0L

    /** copy(alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = (color and 0xFFFFFF) or ((alpha * 255).toLong() shl 24)
}
