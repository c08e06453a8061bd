package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Same fields as Idle; only the class type marks the settings sheet.
 */
data class SettingsBottomSheet(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
