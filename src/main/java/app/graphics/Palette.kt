package app.graphics

/** The app's fixed colours (ARGB). */
object Palette {
    const val BACKGROUND: Long = 0xFF121212
}
