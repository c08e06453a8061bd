// Stand-in for Compose UI's ComposeUiNode.Companion under renamed names, over C3.j_2: the node constructor and its setters.
package nodes

object NodeSetters {
    @JvmField val nodeFactory = C3.j_2.b
    @JvmField val setMeasurePolicy = C3.j_2.f
    @JvmField val setLocalMap = C3.j_2.e
    @JvmField val setKeyHash = C3.j_2.g
    @JvmField val setModifier = C3.j_2.d
}
