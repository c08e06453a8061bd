// Stand-in for Compose foundation's nested prefetch request (obfuscated as z2.M_2): provider, item index, constraints, metrics.
package z2

class M_2(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: Any?)
