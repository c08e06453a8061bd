package app.data

/** A failed generation, as the error dialog maps it. */
data class ErrorState(val error: Any?)
