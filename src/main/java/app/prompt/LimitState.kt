/*
 * Message state holding the text shown when the prompt is longer than its maximum length.
 */
package app.prompt

data class LimitState(override val message: String) : PromptMessage {
    override fun toString(): String = "Limit(message=$message)"
}
