// Stand-in for Compose foundation's LegacyTextFieldState (obfuscated name E2.j0_2): [b] tells whether the field has focus.
package E2

class j0_2 {
    @JvmField
    val focused = R2.E0_2(false)

    fun b(): Boolean = focused.value as Boolean
}
