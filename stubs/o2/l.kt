// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl (obfuscated name o2.l): the target state [a] and the target size of each shown state [d].
package o2

class l(private val targetState: Any?) {
    @JvmField
    val d = SizeMap()

    fun a(): Any? = targetState
}

/** The scatter map of target sizes; [l] is its set. */
class SizeMap : HashMap<Any?, Any?>() {
    fun l(key: Any?, value: Any?) {
        put(key, value)
    }
}
