// Stand-in for Compose UI's RectangleShape holder and graphics helpers (obfuscated name k3.F_2).
package k3

object F_2 {
    @JvmField
    val a: Any = "Rectangle"

    /** toArgb */
    @JvmStatic
    fun G(color: Long): Int = color.toInt()

    /** CompositingStrategy equality */
    @JvmStatic
    fun o(strategy: Int, other: Int) = strategy == other

    /** Color(x, y, z, alpha, colorSpace): colour spaces are not modelled here, so x, y, z are red, green, blue. */
    @JvmStatic
    fun b(x: Float, y: Float, z: Float, alpha: Float, space: l3.c_2): Long =
        floatArrayOf(alpha, x, y, z).fold(0L) { argb, part -> (argb shl 8) or (part.coerceIn(0f, 1f) * 255).toLong() }

    /** ImageBitmap(width, height, config) */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int) =
        e_2(android.graphics.Bitmap.createBitmap(width, height, if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888))

    /** Canvas(image) */
    @JvmStatic
    fun a(image: e_2) = o(android.graphics.Canvas(image.a))

    /** Color(argb) */
    @JvmStatic
    fun d(argb: Long): Long = argb
}
