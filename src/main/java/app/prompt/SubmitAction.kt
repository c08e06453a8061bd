/*
 * Handles a submit tap. Unless the state is Idle, it only calls i3.o.b on sheetController.
 * Otherwise an empty prompt sets EmptyState, a prompt with a listed word sets ProfanityState, and
 * a passing prompt sends ToggleRatingDialog to onResult.
 */
package app.prompt

import android.content.Context
import analytics.Analytics as DialogPayload
import app.music.state.ToggleRatingDialog

class SubmitAction(
    private val sheetController: i3.o,
    private val prompt: String,
    private val emptyMessage: String,
    private val context: Context,
    private val profaneWords: kotlinx.collections.immutable.ImmutableCollection<String>,
    private val onResult: (Any?) -> Unit,
    private val stringProvider: DialogPayload,
    private val state: androidx.compose.runtime.MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val currentState = state.value
        if (currentState != Idle) {
            i3.o.b(sheetController)
        } else if (prompt.isEmpty()) {
            state.value = EmptyState(emptyMessage)
        } else if (ProfanityFilter.containsProfanity(context, prompt, profaneWords)) {
            state.value = ProfanityState()
        } else {
            // Proceed
            onResult(ToggleRatingDialog(stringProvider))
        }
    }
}
