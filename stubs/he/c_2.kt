// Stand-in for Ktor's HttpRequestBuilder (obfuscated name he.c_2): method, url, headers [c] and
// body [d] of a request that Y7.w sends through the real Ktor client.
package he

class c_2 {
    @JvmField
    val c = Headers()

    @JvmField
    var d: Any = io.ktor.client.utils.EmptyContent

    @JvmField
    var method: me.v_2 = me.v_2.a_get

    @JvmField
    var url = ""

    /** setMethod */
    fun b(method: me.v_2) {
        this.method = method
    }

    /** setBodyType: the body is sent as it is. */
    fun a(type: io.ktor.util.reflect.TypeInfo?) {}

    class Headers {
        val values = LinkedHashMap<String, MutableList<String>>()

        /** append */
        fun P(name: String, value: String) {
            values.getOrPut(name) { ArrayList() }.add(value)
        }
    }
}
