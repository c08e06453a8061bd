// Stand-in for Compose foundation's SizeKt (obfuscated name androidx.compose.foundation.layout.c_2).
package androidx.compose.foundation.layout

object c_2 {
    /** fillMaxSize() */
    @JvmField
    val c: d3.r = SizeElement(SizeElement.FILL, SizeElement.FILL)

    /** fillMaxWidth */
    @JvmStatic
    fun c(modifier: d3.r, fraction: Float): d3.r = modifier.then(SizeElement(SizeElement.FILL, Float.NaN))

    /** height */
    @JvmStatic
    fun d(modifier: d3.r, height: Float): d3.r = modifier.then(SizeElement(Float.NaN, height))

    /** size */
    @JvmStatic
    fun j(modifier: d3.r, size: Float): d3.r = modifier.then(SizeElement(size, size))

    /** widthIn: bounds are not kept. */
    @JvmStatic
    fun o(modifier: d3.r, min: Float, max: Float, defaults: Int): d3.r = modifier

    /** fillMaxHeight() */
    @JvmField
    val b: d3.r = SizeElement(Float.NaN, SizeElement.FILL)

    /** width */
    @JvmStatic
    fun n(modifier: d3.r, width: Float): d3.r = modifier.then(SizeElement(width, Float.NaN))

    /** wrapContentWidth: sizes are not measured here. */
    @JvmStatic
    fun r(modifier: d3.r): d3.r = modifier
}
