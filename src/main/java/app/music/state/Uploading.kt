package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Field set mirrors Idle; the class alone marks the uploading state.
 */
data class Uploading(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
