// Stand-in for Compose foundation's Arrangement (obfuscated name w2.m): plain values; spacing is not laid out.
package w2

object m {
    @JvmField val a: Any = "Start"
    @JvmField val c: Any = "Top"
    @JvmField val e: Any = "Center"
    @JvmField val f: Any = "SpaceBetween"

    @JvmStatic
    fun g(space: Float): Any = "spacedBy($space)"

    @JvmStatic
    fun h(space: Float): Any = "spacedBy($space)"

    @JvmStatic
    fun i(space: Float, alignment: Any?): Any = "spacedBy($space, $alignment)"
}
