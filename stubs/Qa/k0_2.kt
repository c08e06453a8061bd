// Stand-in for Guava's RegularImmutableMap (obfuscated name Qa.k0_2): [e] is the empty map.
package Qa

object k0_2 {
    @JvmField
    val e: Map<Any?, Any?> = emptyMap()
}
