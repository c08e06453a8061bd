package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Holds every ReadyState field; most sibling states repeat this set.
 */
data class Idle(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
