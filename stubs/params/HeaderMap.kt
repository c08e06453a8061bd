// Stand-in for Ktor's StringValuesBuilder (renamed): lists of values by name, in insertion order.
package params

class HeaderMap {
    @JvmField
    val values: MutableMap<String, MutableList<String>> = LinkedHashMap()

    fun putHeaders(name: String, values: List<String>) {
        this.values.getOrPut(name) { ArrayList() }.addAll(values)
    }
}
