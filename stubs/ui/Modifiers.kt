// Stand-in for Compose UI's empty modifier, materializeModifier and Alignment under renamed
// names, over d3: alignment does nothing here.
package ui

object EmptyModifier {
    @JvmField
    val instance: d3.r = d3.o.a
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: app.ui.dispatch.Composer2, modifier: d3.r): d3.r = d3.a_2.d(composer as R2.n, modifier)
}

object Alignments {
    @JvmField val topStart: Any = d3.c_2.a
    @JvmField val center: Any = d3.c_2.e
    @JvmField val bottomCenter: Any = d3.c_2.h
    @JvmField val top: Any = d3.c_2.j
    @JvmField val centerVertically: Any = d3.c_2.k
    @JvmField val start: Any = d3.c_2.m
}
