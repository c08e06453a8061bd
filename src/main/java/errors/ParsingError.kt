package errors

/** A stored or remote value that could not be decoded. */
class ParsingError(cause: Throwable) : Exception(cause.message, cause)
