// Stand-in for Compose UI's empty Modifier, Alignment and ComposedModifier under renamed names (app.ui.modifier): d3's.
package app.ui.modifier

object EmptyModifier {
    @JvmField val INSTANCE: d3.r = d3.o.a
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: app.ui.runtime.UiComposer, modifier: d3.r): d3.r = d3.a_2.d(composer as R2.n, modifier)
}

typealias HorizontalAlign = Any
typealias VerticalAlign = Any

object Alignments {
    @JvmField val topStart: Any = d3.c_2.a
    @JvmField val centerStart: Any = d3.c_2.d
    @JvmField val bottomCenter: Any = d3.c_2.h
    @JvmField val top: Any = d3.c_2.j
    @JvmField val centerVertically: Any = d3.c_2.k
    @JvmField val start: Any = d3.c_2.m
    /**
     * A plain string in this stub, unlike Compose, where Alignment.CenterEnd is a BiasAlignment.
     */
    @JvmField val centerEnd: Any = "CenterEnd"
    @JvmField val DEFAULT: Any = d3.c_2.a
}
