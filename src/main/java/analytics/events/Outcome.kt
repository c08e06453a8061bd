package analytics.events

/** Result of a typed read: the [Success.value], or the [Failure.error]. */
sealed class Outcome<out V> {
    fun getOrDefault(default: @UnsafeVariance V): V = when (this) {
        is Success -> value
        is Failure -> default
    }
}

data class Success<out V>(val value: V) : Outcome<V>()

data class Failure<out V>(val error: Any?) : Outcome<V>()
