// Stand-in for Compose's RectangleShape under the renamed name app.graphics.RectangleShapes (shapes are not drawn).
package app.graphics

object RectangleShapes {
    @JvmField val DEFAULT: Any = "RectangleShape"
}
