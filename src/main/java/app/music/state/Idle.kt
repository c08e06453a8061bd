/*
 * ReadyState variant whose fields match the other variants one for one, so a state change can copy
 * them across unchanged.
 */
package app.music.state

import kotlinx.collections.immutable.ImmutableList
import saaz.models.Style

data class Idle(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: ImmutableList<String>,
    override val styles: ImmutableList<Style>,
    override val selectedStyle: Style,
    override val profaneWords: ImmutableList<String>,
) : ReadyState
