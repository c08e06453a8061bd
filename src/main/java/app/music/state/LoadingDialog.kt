package app.music.state

import collections.Items
import saaz.models.Style

/**
 * Identical fields to Idle; only the class marks loading.
 */
data class LoadingDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
