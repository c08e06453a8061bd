package errors

/** A failure that carries the exception that caused it. */
data class ExceptionError(val exception: Throwable)
