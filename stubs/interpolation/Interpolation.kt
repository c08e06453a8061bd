// Stand-in for Compose UI's lerp under a renamed name.
package interpolation

object Interpolation {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
