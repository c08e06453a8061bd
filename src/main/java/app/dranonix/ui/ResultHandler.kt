/*
 * Casts the action to ChangeMode and loads results for its mode; any other action type throws.
 */
package app.dranonix.ui

import app.music.state.ChangeMode
import app.music.state.PromptAction
import app.dranonix.ui.PromptViewModel

class ResultHandler(private val viewModel: PromptViewModel, private val event: PromptAction) {
    suspend fun handle() {
        val changeEvent = event as ChangeMode
        viewModel.loadResults(changeEvent.mode)
    }
}
