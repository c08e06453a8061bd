/*
 * Prompt action that carries the replacement prompt text.
 */
package app.music.state

data class ChangePrompt(val prompt: String) : PromptAction
