/*
 * Opens the view model's dialog with the Generate action's analytics, but only while the view
 * model's current state is a ReadyState.
 */
package app.dranonix.ui

import app.music.state.Generate
import app.music.state.PromptAction
import app.dranonix.ui.PromptViewModel
import app.music.state.ReadyState

class ConditionalHandler(private val viewModel: PromptViewModel, private val event: PromptAction) {
    suspend fun handle() {
        val current = viewModel.stateFlow.value
        if (current is ReadyState) {
            // The cast comes after the state check, so a mismatched action throws only while the
            // state is ready.
            val genEvent = event as Generate
            viewModel.showDialog(genEvent.analytics)
        }
    }
}
