package app.theme

/** The colours the screen bodies read (ARGB): card backgrounds and the system bars. */
class ColorTokens(
    val cardBackground: Long = 0xFF2A2A2E,
    val systemBars: Long = 0xFF121212,
)

object ThemeLocals {
    @JvmField val COLORS = R2.P_2 { ColorTokens() }
}
