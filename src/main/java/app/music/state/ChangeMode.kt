/*
 * Prompt action that carries the PromptMode to switch to.
 */
package app.music.state

data class ChangeMode(val mode: PromptMode) : PromptAction
