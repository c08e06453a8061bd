/*
 * Casts the action to ToggleRatingDialog and requests generation with its analytics; any other
 * action type throws.
 */
package app.dranonix.ui

import app.music.state.PromptAction
import app.dranonix.ui.PromptViewModel

class ItemHandler(private val viewModel: PromptViewModel, private val event: PromptAction) {
    suspend fun handle() {
        val analyticsEvent = event as app.music.state.ToggleRatingDialog
        viewModel.requestGeneration(analyticsEvent.analytics)
    }
}
