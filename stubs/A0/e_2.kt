// Stand-in for activity-compose's LocalActivity (obfuscated name A0.e_2): [a] is the local, [c] reads it.
package A0

object e_2 {
    @JvmField
    val a: R2.P_2 = object : R2.P_2({ null }) {
        override fun valueIn(composer: R2.n): Any? = composer.context
    }

    @JvmStatic
    fun c(local: R2.P_2, composer: R2.n): Any? = composer.k(local)
}
