// Stand-in for Compose UI's ComposedModifierKt (obfuscated name d3.a_2): composed and materializeModifier.
package d3

object a_2 {
    @JvmStatic
    fun b(modifier: r, factory: Function3<*, *, *, *>): r {
        @Suppress("UNCHECKED_CAST")
        return modifier.then(Composed(factory as Function3<Any?, Any?, Any?, Any?>))
    }

    @JvmStatic
    fun d(composer: R2.n, modifier: r): r = modifier.materialize(composer)
}
