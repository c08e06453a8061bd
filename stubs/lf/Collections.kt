// Stand-in for kotlin.collections helpers under obfuscated names (lf.l, lf.m, lf.B_2).
package lf

object l {
    /** toMutableList */
    @JvmStatic
    fun a0(array: Array<*>): ArrayList<Any?> = ArrayList(array.asList())
}

object m {
    /** first */
    @JvmStatic
    fun c0(list: List<*>): Any? = list.first()

    /** last */
    @JvmStatic
    fun <T> j0(list: List<T>): T = list.last()
}

object B_2 {
    /** toList */
    @JvmStatic
    fun N(items: Iterable<*>): List<Any?> = items.toList()
}
