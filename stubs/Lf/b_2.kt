// Stand-in for kotlinx.collections.immutable's ImmutableList (obfuscated name Lf.b_2).
package Lf

typealias b_2 = kotlinx.collections.immutable.ImmutableList<Any?>
