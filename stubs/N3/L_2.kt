// Stand-in for Compose UI's TextRange (obfuscated name N3.L_2): start in the high half, end in the low half.
package N3

data class L_2(@JvmField val packed: Long) {
    companion object {
        /** min */
        @JvmStatic
        fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

        /** max */
        @JvmStatic
        fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

        /** collapsed: start and end are the same */
        @JvmStatic
        fun b(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    }
}
