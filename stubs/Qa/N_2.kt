// Stand-in for Guava's ImmutableList (obfuscated name Qa.N_2): [b] is the empty list.
package Qa

object N_2 {
    @JvmField
    val b: List<Any?> = emptyList()
}
