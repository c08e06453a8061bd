// Stand-in for Material3's LocalTypography (obfuscated name O2.Q2_2).
package O2

object Q2_2 {
    @JvmField
    val a = R2.P_2 { P2_2() }
}
