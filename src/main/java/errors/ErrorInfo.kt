package errors

/** An error that a dialog shows. */
interface ErrorInfo
