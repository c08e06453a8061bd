// Stand-in for Compose foundation's RowKt (obfuscated name w2.k0_2): the row measure policy.
package w2

object k0_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: R2.n, changed: Int): Any = C3.MeasurePolicy(2)
}
