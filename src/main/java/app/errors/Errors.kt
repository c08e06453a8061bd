package app.errors

/** Why a Remote Config value could not be had. */
interface ConfigError

/** Why a stored or remote value could not be read. */
interface DataError

/** Remote Config has no value for [key]. */
data class MissingValue(val key: String) : ConfigError, DataError

/** A value that is there but could not be decoded. */
data class DecodeError(val cause: Throwable) : ConfigError, DataError

data class WrappedError(val cause: Any?)

/** Why a song can't be generated again. */
data object NoNetwork
data object AlreadyRated
data object DismissedTooOften
data object NotFound
data class GenerationError(val cause: Any?)
