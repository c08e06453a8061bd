package app.result

/**
 * Holds the message for a failed check; equality compares the message text.
 */
data class Failed(
    val error: String
): UpdateState
