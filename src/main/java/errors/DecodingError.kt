package errors

/** A stored text that could not be decoded. */
data class DecodingError(val cause: Throwable)
