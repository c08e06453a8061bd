// Stand-in for an obfuscated list helper (c4.a_2) of which only the result's size is read: the items as a list.
package c4

object a_2 {
    @JvmStatic
    fun a(items: ArrayList<Any?>): List<Any?> = items
}
