// Stand-in for Compose foundation's lazy-list state (obfuscated as y2.q_2): a = its prefetch strategy.
package y2

open class q_2(@JvmField val a: PrefetchStrategy = PrefetchStrategy()) {
    /** The default lazy-list prefetch strategy: a = how many nested items to prefetch. */
    class PrefetchStrategy(@JvmField val a: Int = 2)
}
