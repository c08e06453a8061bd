// Stand-in for Compose foundation's lazy-list state (obfuscated as y2.q_2): a = its prefetch strategy.
package y2

open class q_2(@JvmField val a: PrefetchStrategy = PrefetchStrategy()) {
    /**
     * Scrolling, under R8 names: the last layout [e] (a [l] in a state), the lookahead layout [c],
     * whether a lookahead ran [b], the scroll not yet applied [g], the placement invalidation [u] and
     * the remeasurement [j].
     */
    @JvmField val e = R2.E0_2(l(0, 0, false))
    @JvmField var c: l? = null
    @JvmField var b = false
    @JvmField var g = 0f
    @JvmField val u = R2.E0_2(null)
    @JvmField var j: Remeasurement? = null

    /** canScrollBackward */
    fun d() = g().index > 0 || g().offset > 0

    /** canScrollForward */
    fun c() = g().more

    /** applyMeasureResult */
    fun f(result: l, lookahead: Boolean, sameItems: Boolean) {
        e.value = result
    }

    /** Prefetch on scroll: nothing is prefetched here. */
    fun h(delta: Float, result: l) {}

    /** layoutInfo */
    fun g() = e.value as l

    fun interface Remeasurement {
        fun l()
    }

    /** The default lazy-list prefetch strategy: a = how many nested items to prefetch. */
    class PrefetchStrategy(@JvmField val a: Int = 2)
}
