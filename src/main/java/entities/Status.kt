package entities

import kotlinx.serialization.Serializable

/**
 * Where a generated song stands on the server: queued, being made, ready, or failed.
 */
@Serializable
enum class Status {
    Pending,
    Processing,
    Success,
    Failed,
}
