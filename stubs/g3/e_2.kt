// Stand-in for a Compose UI modifier node that a traversal visits (obfuscated name g3.e_2): its node [a] (attached or not), the child it last reached [r] and its target [q].
package g3

class e_2(@JvmField val a: Node) {
    @JvmField var r: e_2? = null
    @JvmField var q: Any? = null

    /** Modifier.Node: n_2 is whether it is attached. */
    class Node {
        @JvmField var n_2 = false
    }
}
