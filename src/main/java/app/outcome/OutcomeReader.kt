/*
 * Unwraps outcomes to a plain value, with the caller's default, or null, standing in for a
 * failure. The outcome.Outcome and app.result.Outcome overloads switch on their success and
 * failure cases directly, the analytics outcome defers to its own getOrDefault, and getValueOr is
 * a second name for one of each.
 */
package app.outcome

/** Reads the value out of an outcome, or a default when it failed. */
object OutcomeReader {
    fun <V> read(outcome: Outcome<V, *>, default: V): V = when (outcome) {
        is Success -> outcome.value
        is Failure -> default
    }

    fun <V> read(outcome: app.result.Outcome<V>, default: V): V = when (outcome) {
        is app.result.Outcome.Success -> outcome.value
        is app.result.Outcome.Failure -> default
    }

    /**
     * A failure and a success holding null both give null here, so callers cannot tell them apart.
     */
    fun <V> readOrNull(outcome: Outcome<V, *>): V? = when (outcome) {
        is Success -> outcome.value
        is Failure -> null
    }

    fun <V> getOrDefault(outcome: analytics.events.Outcome<V>, default: V): V = outcome.getOrDefault(default)

    fun <V> getValueOr(outcome: analytics.events.Outcome<V>, default: V): V = outcome.getOrDefault(default)

    fun <V> getValueOr(outcome: Outcome<V, *>, default: V): V = read(outcome, default)
}
