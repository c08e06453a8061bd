// Stand-in for Compose UI's IntSize.toSize under a renamed name: packed ints to packed floats.
package sizes

object SizeConversions {
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
