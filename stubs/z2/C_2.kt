// Stand-in for Compose foundation's zero constraints holder (obfuscated as z2.C_2); nothing is measured here.
package z2

object C_2 {
    @JvmField val a = 0L
}
