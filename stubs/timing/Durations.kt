// Stand-in for kotlin.time's Duration arithmetic on the raw value (a value shifted
// left, low bit 0 for nanoseconds and 1 for milliseconds) under renamed names, over the real Duration.
package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationMath {
    @JvmField
    val marker = Duration.Companion

    @JvmStatic
    fun plus(a: Long, b: Long): Long = raw(duration(a) + duration(b))

    @JvmStatic
    fun negate(raw: Long): Long = (-(raw shr 1) shl 1) or (raw and 1)

    private fun duration(raw: Long): Duration = if (raw and 1 == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun raw(duration: Duration): Long {
        val nanos = duration.inWholeNanoseconds
        if (nanos in -4611686018426999999L..4611686018426999999L) return nanos shl 1
        return (duration.inWholeMilliseconds.coerceIn(-DurationLimits.MAX_MILLIS, DurationLimits.MAX_MILLIS) shl 1) + 1
    }
}

object DurationLimits {
    const val MAX_MILLIS = Long.MAX_VALUE shr 1

    val marker = Duration.INFINITE
}
