/*
 * ReadyState variant with the shared prompt and style fields plus an ErrorInfo, which data-class
 * equality also compares.
 */
package app.music.state

import kotlinx.collections.immutable.ImmutableList
import errors.ErrorInfo
import saaz.models.Style

data class ErrorDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    val errorInfo: ErrorInfo,
    override val inspirations: ImmutableList<String>,
    override val styles: ImmutableList<Style>,
    override val selectedStyle: Style,
    override val profaneWords: ImmutableList<String>,
) : ReadyState
