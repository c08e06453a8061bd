package app.prompt

import android.content.Context

class ValidatePromptJob(
    private val context: Context,
    private val prompt: String,
    private val profaneWords: kotlinx.collections.immutable.ImmutableCollection<String>,
    private val maxLength: Int,
    private val state: androidx.compose.runtime.MutableState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the prompt panel makes it in (with the coroutine's continuation, unused). */
    constructor(context: Context, prompt: String, profaneWords: kotlinx.collections.immutable.ImmutableCollection<String>, maxLength: Int,
                state: androidx.compose.runtime.MutableState<Any?>, continuation: Any?) : this(context, prompt, profaneWords, maxLength, state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each run leaves Idle, LimitState or ProfanityState; an EmptyState never survives.
        val currentState = state.value

        // While a profanity message is shown, only re-check the prompt for profanity
        if (currentState is ProfanityState) {
            if (ProfanityFilter.containsProfanity(context, prompt, profaneWords)) {
                state.value = ProfanityState()
            } else {
                state.value = Idle
            }
            // Returning here stops the length check from replacing the profanity result.
            return
        }

        // Clear empty state if they started typing
        if (prompt.isNotEmpty() && state.value is EmptyState) {
            state.value = Idle
        }

        // Limit Evaluation
        state.value = if (prompt.length > maxLength) {
            // Length counts UTF-16 units: with maxLength 200, 201 gives LimitState and 200 gives
            // Idle.
            val msg = context.getString(2131951703)
            LimitState(msg)
        } else {
            Idle
        }
    }
}
