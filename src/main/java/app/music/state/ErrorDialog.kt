package app.music.state

import collections.Items
import errors.ErrorInfo
import saaz.models.Style

/**
 * Only state here holding errorInfo, alongside the shared prompt fields.
 */
data class ErrorDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    val errorInfo: ErrorInfo,
    override val inspirations: Items,
    override val styles: Items,
    override val selectedStyle: Style,
    override val profaneWords: Items,
) : ReadyState
