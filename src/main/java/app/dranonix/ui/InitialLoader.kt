/*
 * Asks the view model to load styles; load suspends until loadStyles returns.
 */
package app.dranonix.ui

import app.dranonix.ui.PromptViewModel

class InitialLoader(private val viewModel: PromptViewModel) {
    suspend fun load() {
        viewModel.loadStyles()
    }
}
