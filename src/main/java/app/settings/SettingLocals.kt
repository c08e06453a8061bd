package app.settings

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the user has full access (a paid plan); the host provides it, unpaid by default. */
object SettingLocals {
    @JvmField
    val featureEnabled = staticCompositionLocalOf { false }
}
