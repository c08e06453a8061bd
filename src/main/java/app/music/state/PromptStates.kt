package app.music.state

import kotlinx.collections.immutable.ImmutableList
import saaz.models.Style

/** What the prompt screen shows: [Initial] until the styles are loaded, then a [ReadyState]. */
sealed interface PromptUiState

data object Initial : PromptUiState

/** The prompt screen's content; each state class of this package marks what is shown over it. */
interface ReadyState : PromptUiState {
    val mode: PromptMode
    val prompt: String
    val instrumentals: Boolean
    val inspirations: ImmutableList<String>
    val styles: ImmutableList<Style>
    val selectedStyle: Style
    val profaneWords: ImmutableList<String>

    /** The name the view model reads the flag under. */
    val isInstrumental: Boolean get() = instrumentals
}

/** Not enough credits: [credits] the configured limit, [count] the songs still being generated. */
data class InfoDialog(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    val credits: Int,
    val count: Int,
    override val inspirations: ImmutableList<String>,
    override val styles: ImmutableList<Style>,
    override val selectedStyle: Style,
    override val profaneWords: ImmutableList<String>,
) : ReadyState

/** The rating dialog, shown before a generation when the rate rule asks for it. */
data class RatingPrompt(
    override val mode: PromptMode,
    override val prompt: String,
    override val instrumentals: Boolean,
    override val inspirations: ImmutableList<String>,
    override val styles: ImmutableList<Style>,
    override val selectedStyle: Style,
    override val profaneWords: ImmutableList<String>,
) : ReadyState {
    /** The rating dialog is shown in this state. */
    val showFeedback: Boolean get() = true
}

enum class PromptMode { SIMPLE_MODE, CUSTOM_MODE }

/** What the prompt screen asks of its view model. */
interface PromptAction

data object PickRandomInspiration : PromptAction
data object DismissError : PromptAction
data object DismissLimitReached : PromptAction
data object DismissNotEnoughCredits : PromptAction
data object ToggleOptions : PromptAction
data object ToggleInstrumental : PromptAction
data object ToggleSubmitted : PromptAction
data object DismissFailed : PromptAction
data object NoOp : PromptAction

/** A rating given in the rating dialog ([enabled]: rated); [onDone] runs once it is stored. */
class ShowLoadingAction(val enabled: Boolean, val onDone: () -> Unit) : PromptAction

typealias AsyncAction = ShowLoadingAction
