/*
 * Maps each value that reaches emit by the caseIndex fixed at construction, then forwards the
 * result to downstream. Cases 0 and 1 turn failed outcomes into zero, and case 2 unwraps a
 * DataStoreResult or rethrows its error. Cases 3 and the default build outcomes, and cases 5 to 7
 * may emit nothing. A value of a type other than the one the case expects fails its cast.
 */
package app.content

import analytics.events.Failure
import analytics.events.Outcome
import analytics.events.Success
import kotlin.math.roundToInt

class ResultCastCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val caseIndex: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = when (caseIndex) {
            0 -> {
                when (val r = value as Outcome<Int>) {
                    is Success<Int> -> r.value
                    is Failure<Int> -> 0
                }
            }
            1 -> {
                when (val r = value as Outcome<Long?>) {
                    is Success<Long?> -> r.value
                    is Failure<Long?> -> 0L
                }
            }
            2 -> {
                // Error results rethrow their cause into the collecting coroutine, and Data yields
                // its value, which may be null.
                when (val r = value as DataStoreResult<Int?>) {
                    is DataStoreResult.Error -> throw r.cause
                    is DataStoreResult.Data -> r.value
                    else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                // A failure loses its own error and becomes Failure of BillingError.None, while a
                // success is forwarded as the same Outcome.
                val o = value as Outcome<Boolean?>
                when (o) {
                    is Success -> o
                    is Failure -> Failure(BillingError.None)
                }
            }
            // Emits true for any state other than Free.
            4 -> (value as Status).state != State.Free
            // Nulls are dropped; other values pass through unchanged.
            5 -> { if (value != null) downstream.emit(value as Any); return }
            6 -> {
                val p = (value as PackedSize).packed
                // 0x7FC000007FC00000L: width and height both unspecified
                val size = if (p == 9205357640488583168L) Empty else createSizeFromPacked(p)
                // A null size, from a side under half a pixel, emits nothing, and the early return
                // skips the shared emit at the end.
                if (size != null) downstream.emit(size)
                return
            }
            7 -> {
                val p = (value as PackedConstraints).packed
                // Zero constraints emit nothing. Otherwise each bounded side becomes its max in
                // pixels, and an unbounded side becomes Undefined.
                val size = if (PackedConstraints.isZero(p)) null else Size(
                    if (PackedConstraints.hasBoundedWidth(p)) Dimension.Pixels(PackedConstraints.maxWidth(p)) else Dimension.Undefined,
                    if (PackedConstraints.hasBoundedHeight(p)) Dimension.Pixels(PackedConstraints.maxHeight(p)) else Dimension.Undefined
                )
                if (size != null) downstream.emit(size)
                return
            }
            else -> {
                // A null string becomes a Failure and any other string a Success.
                val s = value as String?
                if (s != null) Success(s) else Failure(BillingError.None)
            }
        }
        // Shared emit for the cases that did not return early.
        downstream.emit(mapped)
    }

    private fun createSizeFromPacked(packed: Long): Any? {
        val w = PackedSize.width(packed)
        val h = PackedSize.height(packed)
        // Both sides must be at least 0.5, so 0.4 by 10 gives null while 0.5 by 10 rounds to 1 by
        // 10.
        return if (w >= 0.5f && h >= 0.5f) Size(toDimension(w), toDimension(h)) else null
    }

    // Infinite or NaN lengths have no pixel size.
    private fun toDimension(length: Float): Dimension =
        if (!length.isInfinite() && !length.isNaN()) Dimension.Pixels(length.roundToInt()) else Dimension.Undefined
}
