/*
 * Passes every view model event to a CreateButtonCollector that holds the enabled flag and
 * handler.
 */
package app.dranonix.ui

import app.dranonix.ui.PromptViewModel

class DranoNixCollector(
    private val viewModel: PromptViewModel,
    private val enabled: Boolean,
    private val handler: ValueHolder
) {
    suspend fun collect() {
        viewModel.events.collect(CreateButtonCollector(enabled, handler))
    }
}
