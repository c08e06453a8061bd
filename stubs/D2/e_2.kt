// Stand-in for Compose foundation's RoundedCornerShapeKt (obfuscated name D2.e_2): shapes as plain values; [a] is the circle.
package D2

object e_2 {
    @JvmField
    val a = d_2(Float.POSITIVE_INFINITY)

    @JvmStatic
    fun a(radius: Float) = d_2(radius)
}
