package app.music.transitions

import app.music.state.Idle
import app.music.state.LoadingDialog
import app.music.state.NoNetworkBar
import app.music.state.PromptMode
import app.music.state.ReadyState
import app.music.state.SettingsBottomSheet
import kotlinx.collections.immutable.ImmutableList
import saaz.models.Style

/** Moves the prompt screen to plain editing, with the fields given changed. */
fun ReadyState.toEditing(
    prompt: String = this.prompt,
    mode: PromptMode = this.mode,
    inspirations: ImmutableList<String> = this.inspirations,
    selectedStyle: Style = this.selectedStyle,
): ReadyState = Idle(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

/** Opens the options sheet. */
fun ReadyState.toOptions(isInstrumental: Boolean = instrumentals): ReadyState =
    SettingsBottomSheet(mode, prompt, isInstrumental, inspirations, styles, selectedStyle, profaneWords)

/** The generation could not be sent: the offline bar. */
fun ReadyState.toFailed(): ReadyState = NoNetworkBar(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)

/** The generation was sent. */
fun ReadyState.toSubmitted(): ReadyState = LoadingDialog(mode, prompt, instrumentals, inspirations, styles, selectedStyle, profaneWords)
