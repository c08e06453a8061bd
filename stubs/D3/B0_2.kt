// Stand-in for Compose UI's platform CompositionLocals (obfuscated name D3.B0_2): [h] is LocalDensity.
package D3

object B0_2 {
    @JvmField
    val h: R2.P_2 = object : R2.P_2({ null }) {
        override fun valueIn(composer: R2.n): Any? = a4.c_2(composer.context.resources.displayMetrics.density)
    }
}
