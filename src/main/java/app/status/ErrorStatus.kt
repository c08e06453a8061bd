package app.status

/**
 * Equality depends only on trackId; the printed form uses the short name Error.
 */
data class ErrorStatus(val trackId: String) : FilterOption {
  override fun toString(): String = "Error(trackId=$trackId)"
}
