package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Mirrors Idle's fields; the type alone flags the offline bar.
 */
data class NoNetworkBar(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
