// Stand-in for kotlin.collections' toMap(LinkedHashMap) copy under the renamed name the code uses.
package app.util6

object CollectionUtils {
    @JvmStatic
    fun <K, V> toLinkedHashMap(map: Map<out K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)
}
