// Stand-in for Compose foundation's Arrangement, Row/Column/Box measure policies and Spacer under renamed names
// (app.ui.layout): w2's.
package app.ui.layout

import app.ui.runtime.UiComposer

/**
 * Any value passes as an arrangement in this stub, unlike Compose, where Arrangement.Horizontal is
 * an interface.
 */
typealias HorizontalArrangement = Any
typealias VerticalArrangement = Any

object Arrangements {
    @JvmField val start: Any = w2.m.a
    @JvmField val top: Any = w2.m.c
    @JvmField val spaceBetween: Any = w2.m.f

    @JvmStatic
    fun spacedBy(space: Float): Any = w2.m.g(space)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: UiComposer, changed: Int): Any = w2.w.a(arrangement, alignment, composer as R2.n, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: UiComposer, changed: Int): Any = w2.k0_2.a(arrangement, alignment, composer as R2.n, changed)
}

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = w2.q_2.d(alignment, propagateMinConstraints)

    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = boxPolicy(alignment, propagateMinConstraints)
}

object Spacers {
    @JvmStatic
    fun spacer(composer: UiComposer, modifier: d3.r) = w2.e_2.d(composer as R2.n, modifier)
}
