/*
 * Picks the handler for the prompt mode, firstHandler for CreateImage and secondHandler for
 * Background, and returns the value of its result.
 */
package app.content

import app.music.state.PromptMode

class ModeDispatcher(
    private val firstHandler: ResultSource,
    private val secondHandler: BackgroundResultSource,
) : ModeResultResolver {
    override suspend fun invoke(mode: PromptMode): Any = when (mode) {
        PromptMode.CreateImage -> firstHandler().value
        PromptMode.Background -> secondHandler().value
    }
}
