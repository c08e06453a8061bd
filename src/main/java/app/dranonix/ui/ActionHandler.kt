/*
 * Casts the action to CreateMusic and submits its analytics to the view model; any other action
 * type throws ClassCastException.
 */
package app.dranonix.ui

import app.music.state.CreateMusic
import app.music.state.PromptAction
import app.dranonix.ui.PromptViewModel

class ActionHandler(private val viewModel: PromptViewModel, private val event: PromptAction) {
    suspend fun handle() {
        val gen = event as CreateMusic
        viewModel.submitPrompt(gen.analytics)
    }
}
