package app.content

import app.music.state.PromptMode

/** The prompt screen's inspirations for a mode: the simple-mode prompts or the lyrics-mode lyrics. */
class ModeInspirations(private val simple: SimpleSource, private val lyrics: LyricsSource) : Preferences {
    override suspend fun invoke(mode: PromptMode): List<String> = when (mode) {
        PromptMode.SIMPLE_MODE -> simple().prompts
        PromptMode.CUSTOM_MODE -> lyrics().lyrics
    }
}
