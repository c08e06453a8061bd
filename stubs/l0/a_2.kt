// Stand-in for a Compose UI draw helper (obfuscated name l0.a_2): p restores the draw context's canvas and size after a clipped draw.
package l0

object a_2 {
    @JvmStatic
    fun p(context: ae.c_2, size: Long) {
        context.q().i()
        context.I(size)
    }
}
