// Stand-in for Compose UI's FontFamily(font) under the renamed name app.ui.fontfamily.FontFamilies: the font as it is.
package app.ui.fontfamily

object FontFamilies {
    @JvmStatic
    fun familyOf(font: Any?): Any? = font
}
