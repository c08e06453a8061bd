// Stand-in for Compose UI's platform CompositionLocals (obfuscated name D3.B0_2): [h] is LocalDensity,
// [t] LocalWindowInfo (the content's window counts as focused), [w] a Boolean local that nothing provides.
package D3

object B0_2 {
    @JvmField
    val h: R2.P_2 = object : R2.P_2({ null }) {
        override fun valueIn(composer: R2.n): Any? = a4.c_2(composer.context.resources.displayMetrics.density)
    }

    @JvmField
    val t: R2.P_2 = R2.P_2 { R0_2(R2.E0_2(true)) }

    @JvmField
    val w: R2.P_2 = R2.P_2 { false }
}
