package app.ui.actions

import app.music.state.ChangeMode
import app.music.state.ChangePrompt
import app.music.state.PromptMode

/** The prompt panel's value callbacks: kind 1 a mode into ChangeMode, kind 2 the typed text into ChangePrompt. */
class ActionForwarder(private val kind: Int, private val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> onAction(ChangeMode(value as PromptMode))
            else -> onAction(ChangePrompt(value as String))
        }
    }
}
