// Stand-in for Compose foundation's RoundedCornerShape and CircleShape under renamed names, over D2.e_2: plain values.
package shapes

object ShapeFactory {
    @JvmField
    val circle = D2.e_2.a

    @JvmStatic
    fun rounded(radius: Float) = D2.e_2.a(radius)
}
