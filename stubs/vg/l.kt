// Stand-in for kotlin.collections' binarySearch under an obfuscated name (vg.l).
package vg

object l {
    @JvmStatic
    fun <T : Comparable<T>> n(list: List<T>, element: T): Int = list.binarySearch(element)
}
