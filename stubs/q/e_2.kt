// Stand-in for a store of keyed state flows (obfuscated name q.e_2): one flow per key in [b], each set from the value source [a].
package q

class e_2(@JvmField val a: Values) {
    @JvmField val b = HashMap<String, Any?>()

    fun interface Values {
        fun C(key: String): Any?
    }
}
