package errors

/** An error after which a generation job is marked failed instead of polled again. */
interface TerminalError
