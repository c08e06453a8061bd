/*
 * ReadyState variant with the shared prompt, style and word-list fields; the type alone marks the
 * loading case.
 */
package app.music.state

import kotlinx.collections.immutable.ImmutableList
import saaz.models.Style

data class LoadingDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: ImmutableList<String>,
    override val styles: ImmutableList<Style>,
    override val selectedStyle: Style,
    override val profaneWords: ImmutableList<String>,
) : ReadyState
