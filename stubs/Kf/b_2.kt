// Stand-in for kotlinx.collections.immutable's ImmutableCollection (obfuscated name Kf.b_2).
package Kf

typealias b_2 = kotlinx.collections.immutable.ImmutableCollection<Any?>
