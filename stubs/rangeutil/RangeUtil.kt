// Stand-in for Kotlin's `until` under a renamed name.
package rangeutil

object RangeUtil {
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to
}
