// Stand-in for an obfuscated library helper class (Ha.b_2); here its ViewModel creation (H) and
// Compose foundation's BorderStroke (c) as a plain value.
package Ha

import androidx.lifecycle.ViewModel

object b_2 {
    /** Creates the ViewModel through its no-argument constructor. */
    @JvmStatic
    fun H(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel

    /** BorderStroke(width, color) */
    @JvmStatic
    fun c(color: Long, width: Float): Any = floatArrayOf(width, color.toFloat())

    /** IntSize.toSize: the packed ints as packed floats. */
    @JvmStatic
    fun P(size: Long): Long = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
        (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
