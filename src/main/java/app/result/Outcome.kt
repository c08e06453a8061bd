package app.result

/** Result of a repository or use-case step: the [Success.value], or the [Failure.error]. */
sealed class Outcome<out V> {
    data class Success<out V>(val value: V) : Outcome<V>()

    data class Failure(val error: Any?) : Outcome<Nothing>() {
        val value: Any? get() = error
    }
}

typealias Success<V> = Outcome.Success<V>
typealias Failure = Outcome.Failure
