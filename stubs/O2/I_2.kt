// Stand-in for Material3's ColorScheme (obfuscated name O2.I_2): plain ARGB colour values.
package O2

/**
 * Colours are fixed here; Material3's ColorScheme takes each from its constructor.
 */
class I_2 {
    @JvmField val a: Long = 0xFF6750A4
    @JvmField val n: Long = 0xFF1C1B1F
    @JvmField val o: Long = 0xFFFFFFFF
    @JvmField val p: Long = 0xFF49454F
    @JvmField val q: Long = 0xFFCAC4D0
    @JvmField val s: Long = 0xFF938F99
    @JvmField val u: Long = 0xFF2B2930
    @JvmField val v: Long = 0xFFFFFFFF
    @JvmField val w: Long = 0xFFE6E1E5
    @JvmField val y: Long = 0xFFD0BCFF
    @JvmField val F: Long = 0xFF211F26
    @JvmField val I: Long = 0xFF141218
    @JvmField val A: Long = 0xFFE6E1E5
    @JvmField val G: Long = 0xFF36343B
}
