// Stand-in for R8's helper for an unboxed enum (obfuscated name O2.U1_2): the enum travels as its
// ordinal + 1 (0 being null), so [b] gives the ordinal back.
package O2

object U1_2 {
    @JvmStatic
    fun b(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
