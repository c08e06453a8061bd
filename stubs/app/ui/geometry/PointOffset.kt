// Stand-in for Compose UI's Offset under the renamed name app.ui.geometry.PointOffset: two floats packed in a long.
package app.ui.geometry

class PointOffset(val value: Long) {
    companion object {
        @JvmStatic
        fun sum(a: Long, b: Long): Long {
            val x = java.lang.Float.intBitsToFloat((a shr 32).toInt()) + java.lang.Float.intBitsToFloat((b shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(a.toInt()) + java.lang.Float.intBitsToFloat(b.toInt())
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }
    }
}
