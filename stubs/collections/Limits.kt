// Stand-in for Media3's Util.ceilDivide (obfuscated collections.Limits.limit): a division rounded up.
package collections

object Limits {
    @JvmStatic
    fun limit(numerator: Int, denominator: Int) = (numerator + denominator - 1) / denominator
}
