// Stand-in for kotlin.time's duration unit conversions (internal there, renamed here), over java.util.concurrent.TimeUnit.
package helpers

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object UnitConversions {
    /** Saturates at Long.MIN_VALUE and Long.MAX_VALUE. */
    @JvmStatic
    fun convert(value: Long, from: DurationUnit, to: DurationUnit): Long = to.toTimeUnit().convert(value, from.toTimeUnit())

    @JvmStatic
    fun convertOverflow(value: Long, from: DurationUnit, to: DurationUnit): Long = convert(value, from, to)

    @JvmStatic
    fun convertDouble(value: Double, from: DurationUnit, to: DurationUnit): Double {
        val fromInTo = convert(1, from, to)
        return if (fromInTo > 0) value * fromInTo else value / convert(1, to, from)
    }
}
