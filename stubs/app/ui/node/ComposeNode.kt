// Stand-in for Compose UI's ComposeUiNode.Companion and Updater.set of the key hash under the renamed names
// app.ui.node.ComposeNode and KeyHashes: NodeFactories' and NodeHashes'.
package app.ui.node

object ComposeNode {
    @JvmField val CONSTRUCTOR = NodeFactories.constructor
    @JvmField val SET_MEASURE_POLICY = NodeFactories.setMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCALS = NodeFactories.setLocalMap
    @JvmField val SET_COMPOSITE_KEY_HASH = NodeFactories.setCompositeKeyHash
    @JvmField val SET_MODIFIER = NodeFactories.setModifier
}

object KeyHashes {
    @JvmStatic
    fun update(hash: Int, composer: app.ui.dispatch.Composer, value: Int, block: Function2<Any?, Any?, Any?>) =
        app.ui.nodeutil.NodeHashes.updateCompositeKeyHash(hash, composer, value, block)
}
