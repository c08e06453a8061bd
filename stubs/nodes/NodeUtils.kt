// Stand-in for Compose UI's node helpers (requireLayoutNode, requireCoordinator, observeReads,
// invalidateDraw) under a renamed name. Nothing is measured or drawn, so reads are not tracked and
// invalidation has nothing to redraw.
package nodes

import modifier.ModifierNode

object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutInfo =
        node.layout ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): LayoutInfo = requireLayoutNode(node)

    @JvmStatic
    fun observeReads(node: ReadObserverNode, block: () -> Unit) {
        block()
    }

    @JvmStatic
    fun invalidateDraw(node: ModifierNode) {}
}
