// Stand-in for Ktor's HttpRequestBuilder (obfuscated name he.c_2): its headers [c].
package he

class c_2 {
    @JvmField
    val c = Headers()

    class Headers {
        val values = LinkedHashMap<String, MutableList<String>>()

        /** append */
        fun P(name: String, value: String) {
            values.getOrPut(name) { ArrayList() }.add(value)
        }
    }
}
