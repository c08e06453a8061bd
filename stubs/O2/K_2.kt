// Stand-in for Material3's LocalColorScheme (obfuscated name O2.K_2).
package O2

object K_2 {
    @JvmField
    val a = R2.P_2 { I_2() }
}
