// Stand-in for Compose UI's Color, Brush and Shape as source code names them: ARGB values; nothing
// is drawn.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    fun copy(alpha: Float): Color = Color((argb and 0xFFFFFF) or ((alpha * 255).toLong() shl 24))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val DarkGray = Color(0xFF444444)
        val Transparent = Color(0L)
        val Unspecified = Color(0L)
    }
}

class Brush private constructor(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
        fun linearGradient(colors: List<Color>): Brush = Brush(colors)
    }
}

interface Shape

val RectangleShape: Shape = object : Shape {}

val DefaultShadowColor = Color.Black
