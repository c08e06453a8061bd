// Stand-in for Compose UI's Modifier.Node under a renamed name: the layout it is attached to, if any.
package modifier

import nodes.LayoutInfo

abstract class ModifierNode {
    @JvmField
    var layout: LayoutInfo? = null

    open fun onReset() {}
}
