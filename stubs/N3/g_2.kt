// Stand-in for Compose UI's AnnotatedString (obfuscated name N3.g_2): the text [b].
package N3

class g_2(@JvmField val b: String) {
    fun subSequence(start: Int, end: Int) = g_2(b.substring(start, end))

    override fun toString() = b
}
