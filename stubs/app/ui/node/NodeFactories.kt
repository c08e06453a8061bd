// Stand-in for Compose UI's ComposeUiNode.Companion under the renamed name app.ui.node.NodeFactories: C3.j_2's
// node constructor and setters.
package app.ui.node

object NodeFactories {
    @JvmField val constructor = C3.j_2.b
    @JvmField val setMeasurePolicy = C3.j_2.f
    @JvmField val setLocalMap = C3.j_2.e
    @JvmField val setCompositeKeyHash = C3.j_2.g
    @JvmField val setModifier = C3.j_2.d
}
