// Stand-in for kotlin.ranges' coerceIn under a renamed name (util.StoreWriter.clamp).
package util

object StoreWriter {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
