package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Same field set as Idle; the type alone signals the limit dialog.
 */
data class DailyLimitDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
