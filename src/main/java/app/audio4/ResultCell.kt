package app.audio4

import cell.CellException
import kotlinx.coroutines.cancel
import outcome.Failure
import outcome.Outcome
import outcome.Success
import kotlin.coroutines.CoroutineContext

/**
 * Unwraps the Outcomes of one step: a Success gives its value; the first Failure is kept, the
 * step's scope is cancelled and [CellException] leaves the step, whose caller then returns [get].
 */
class ResultCell(private val context: CoroutineContext? = null) {
    private var failure: Failure<*>? = null

    fun <V> emit(outcome: Outcome<V, *>): V = when (outcome) {
        is Success -> outcome.value
        is Failure -> {
            if (failure == null) failure = outcome
            context?.cancel(CellException)
            throw CellException
        }
    }

    fun <V> set(outcome: Outcome<V, *>): V = emit(outcome)

    fun <V> bind(outcome: Outcome<V, *>): V = emit(outcome)

    /** The Failure that ended the step. */
    fun get(): Failure<*> = failure!!

    fun toFailure(): Failure<*> = get()
}
