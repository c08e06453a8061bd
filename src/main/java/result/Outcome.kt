package result

/** Result of a read in the onboarding loaders: the [Success.data], or the [Failure.error]. */
sealed class Outcome<out T>

data class Success<out T>(val data: T) : Outcome<T>()

data class Failure(val error: Throwable) : Outcome<Nothing>()
