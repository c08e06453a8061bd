// Stand-in for Compose UI's CacheDrawScope (obfuscated name h3.d_2): the density (b), the size and
// layout direction it caches for (a), and the draw block that a(block) keeps; nothing is drawn.
package h3

class d_2(private val density: Float, @JvmField val a: Params) {
    @JvmField var block: ((Any?) -> Any?)? = null

    fun b() = density

    /** onDrawWithContent */
    fun a(draw: (Any?) -> Any?) {
        block = draw
    }

    /** The size (packed floats) and layout direction. */
    class Params(private val size: Long, val layoutDirection: Int) {
        fun e() = size
    }
}
