// Stand-in for Compose foundation's RoundedCornerShape under the renamed name app.ui.shape.CornerShapes: plain values (D2.d_2).
package app.ui.shape

object CornerShapes {
    @JvmStatic
    fun roundedPercent(percent: Int): D2.d_2 = D2.d_2(percent.toFloat())

    @JvmStatic
    fun rounded(corner: Float): D2.d_2 = D2.e_2.a(corner)
}
