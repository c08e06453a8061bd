// Stand-in for Compose foundation's ColumnKt (obfuscated name w2.w): the column measure policy.
package w2

object w {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: R2.n, changed: Int): Any = C3.MeasurePolicy(1)
}
