// Stand-in for an indexed source (obfuscated name g6.t_2): a(index, items) gives the item at index of its items [a].
package g6

class t_2(@JvmField val a: List<Any?>) {
    fun a(index: Int, items: List<Any?>): Any? = items[index]
}
