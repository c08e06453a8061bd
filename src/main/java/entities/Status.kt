package entities

import kotlinx.serialization.Serializable

/**
 * Where a generated song stands on the server: queued, being made, ready, or failed.
 */
@Serializable
enum class Status(val value: Long) {
    Pending(0),
    Processing(1),
    Success(2),
    Failed(-1);

    companion object {
        /** The status for a code of the server or of the database (the same codes). */
        fun fromCode(code: Number): Status = entries.first { it.value == code.toLong() }
    }
}
