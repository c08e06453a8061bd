// Stand-in for Compose foundation's Arrangement and the Row, Column and Box measure policies under renamed
// names, over the w2 stand-ins: a row, column or box becomes a view group; spacing is not laid out.
package layouts

import app.ui.dispatch.Composer2

object Arrangements {
    /** SpaceBetween */
    @JvmField val spread: Any = w2.m.f
    @JvmField val top: Any = w2.m.c

    @JvmStatic
    fun spacedBy(space: Float): Any = w2.m.g(space)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer2, changed: Int): Any = w2.k0_2.a(arrangement, alignment, composer as R2.n, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Composer2, changed: Int): Any = w2.w.a(arrangement, alignment, composer as R2.n, changed)
}

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = w2.q_2.d(alignment, propagateMinConstraints)
}
