// Stand-in for Compose's RoundedCornerShape(dp) under the renamed name app.ui.shape.RoundedShapes.
package app.ui.shape

object RoundedShapes {
    @JvmStatic
    fun rounded(corner: Int): D2.d_2 = CornerShapes.rounded(corner.toFloat())
}
