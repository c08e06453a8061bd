/*
 * Message state holding the text shown when an empty prompt is submitted.
 */
package app.prompt

data class EmptyState(override val message: String) : PromptMessage {
    override fun toString(): String = "Empty(message=$message)"
}
