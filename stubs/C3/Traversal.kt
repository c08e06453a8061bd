// Stand-in for Compose UI node internals under R8 names: the traversal actions (C3.F0_2), the node
// traversal (C3.f_2: the stand-in keeps no node tree, so a node has no descendants to visit), the
// content draw scope (C3.M_2: nothing is drawn) and a layout node's density (C3.J_2).
package C3

enum class F0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

object f_2 {
    /** traverseDescendants(node, block) */
    @JvmStatic
    fun B(node: Any?, block: (Any?) -> Any?) {}
}

class M_2 {
    /** drawContent */
    fun a() {}
}

class J_2 {
    @JvmField var density: a4.c_2? = null

    fun a0(value: a4.c_2) {
        density = value
    }
}
