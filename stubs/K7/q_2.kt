// Stand-in for Compose UI's TextUnit helpers (obfuscated name K7.q_2): sp as a plain value.
package K7

object q_2 {
    @JvmStatic
    fun x(value: Int): Long = value.toLong()
}
