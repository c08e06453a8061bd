// Stand-in for Compose foundation's nested prefetch scope (obfuscated as z2.z_2): a = queued requests, b = the prefetch state.
package z2

class z_2(@JvmField val b: State) {
    @JvmField val a: MutableList<M_2> = ArrayList()

    /** LazyLayoutPrefetchState: c = the handle provider while attached, b = the prefetch metrics. */
    class State {
        @JvmField var c: Any? = null
        @JvmField var b: Any? = null
    }
}
