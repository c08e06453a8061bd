package cell

import kotlin.coroutines.cancellation.CancellationException

/** Thrown by a [app.audio4.ResultCell] that bound a Failure, to leave the step's scope. */
object CellException : CancellationException("A failure was bound") {
    private fun readResolve(): Any = CellException
}
