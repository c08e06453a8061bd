package util

import app.music.state.DailyLimitDialog
import app.music.state.ErrorDialog
import app.music.state.Idle
import app.music.state.InfoDialog
import app.music.state.LoadingDialog
import app.music.state.NoNetworkBar
import app.music.state.RatingPrompt
import app.music.state.ReadyState
import app.music.state.SettingsBottomSheet
import app.music.state.Uploading
import app.music.transitions.toEditing

/** Copies a prompt screen state with another prompt, keeping what kind of state it is. */
object ReadyStateCopy {
    @JvmStatic
    fun copy(state: ReadyState, prompt: String): ReadyState = when (state) {
        is Idle -> state.copy(prompt = prompt)
        is Uploading -> state.copy(prompt = prompt)
        is ErrorDialog -> state.copy(prompt = prompt)
        is DailyLimitDialog -> state.copy(prompt = prompt)
        is InfoDialog -> state.copy(prompt = prompt)
        is LoadingDialog -> state.copy(prompt = prompt)
        is NoNetworkBar -> state.copy(prompt = prompt)
        is SettingsBottomSheet -> state.copy(prompt = prompt)
        is RatingPrompt -> state.copy(prompt = prompt)
        else -> state
    }
}

/** The state's content with no dialog over it (a rating given or let go closes the dialog). */
fun ReadyState.copy(): ReadyState = toEditing()
