// Stand-in for Compose UI's TextRange helpers (obfuscated name N3.L_2): start in the high half, end in the low half.
package N3

object L_2 {
    /** min */
    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    /** max */
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
