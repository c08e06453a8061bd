/*
 * Message state with one fixed text, set when the prompt contains a listed word. Equality and hash
 * use only that text, so all instances are equal.
 */
package app.prompt

class ProfanityState : PromptMessage {
    override val message: String =
        "Some content in your prompt does not meet our Community Guidelines. Please try again with appropriate prompt."

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfanityState) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Profanity(message=$message)"
}
