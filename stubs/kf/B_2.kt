// Stand-in for kotlin.Unit under its obfuscated name (kf.B_2): [a] is the instance.
package kf

object B_2 {
    @JvmField
    val a: Unit = Unit
}
