// Stand-in for Compose UI's ComposeUiNode.Companion (obfuscated name C3.j_2): the node constructor and its setters.
package C3

object j_2 {
    @JvmField
    val b: () -> LayoutNode = { LayoutNode() }

    @JvmField
    val f: (Any?, Any?) -> Unit = { node, policy -> (node as LayoutNode).setPolicy(policy) }

    @JvmField
    val e: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val g: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val d: (Any?, Any?) -> Unit = { node, modifier -> (node as LayoutNode).setModifier(modifier) }
}
