// Stand-in for Compose's Composer.Companion (obfuscated name R2.k_2): [a] marks an empty slot.
package R2

object k_2 {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}
