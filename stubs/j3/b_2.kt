// Stand-in for a Compose UI event value (obfuscated name j3.b_2): its packed value [a].
package j3

class b_2(@JvmField val a: Long) {
    /** As an Offset (packed x and y floats): equals (b) and toString (i) of packed values. */
    companion object {
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun i(packed: Long): String {
            if (packed and 0x7fffffff7fffffffL == 0x7fc000007fc00000L) return "Offset.Unspecified"
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits(packed.toInt())
            return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " +
                String.format(java.util.Locale.ROOT, "%.1f", y) + ")"
        }
    }
}
