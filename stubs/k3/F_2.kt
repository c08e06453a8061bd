// Stand-in for Compose UI's RectangleShape holder (obfuscated name k3.F_2).
package k3

object F_2 {
    @JvmField
    val a: Any = "Rectangle"

    /** toArgb */
    @JvmStatic
    fun G(color: Long): Int = color.toInt()
}
