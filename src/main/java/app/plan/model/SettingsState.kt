package app.plan.model

/** What the manage-plan (settings) screen shows. */
sealed interface SettingsState : app.settings.SettingsState

data object SettingsLoading : SettingsState

/** The credits left today, and the plan's title and details (its name and period). */
data class SettingsSuccess(val credits: Int, val title: String, val details: String) : SettingsState
