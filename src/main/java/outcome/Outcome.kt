package outcome

/** The app's result of a step: a [Success] with its value or a [Failure] with its error. */
sealed class Outcome<out V, out E>

data class Success<out V>(val value: V) : Outcome<V, Nothing>()

data class Failure<out E>(val value: E) : Outcome<Nothing, E>() {
    val failure: E get() = value
}
