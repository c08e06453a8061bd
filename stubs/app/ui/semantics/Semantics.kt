// Stand-in for Compose UI's semantics nodes and keys under renamed names (app.ui.semantics): there is no
// semantics tree here, so a node has no parent, children or properties.
package app.ui.semantics

class SemanticsProps {
    fun get(key: Any?): Any? = null
    fun contains(key: Any?): Boolean = false
}

class SemanticsConfig {
    val props = SemanticsProps()
}

class NodeBounds(private val packedCenter: Long) {
    fun center(): Long = packedCenter
}

class SemanticsLayoutNode {
    fun placeOrder(): Int = 0
}

class UiSemanticsNode {
    val layoutNode = SemanticsLayoutNode()
    fun config(): SemanticsConfig = SemanticsConfig()
    fun parent(): UiSemanticsNode? = null
    fun bounds(): NodeBounds = NodeBounds(0L)

    companion object {
        @JvmStatic
        fun childrenOf(node: UiSemanticsNode, includeReplaced: Boolean, defaults: Int): List<UiSemanticsNode> = emptyList()
    }
}

object SemanticsKeys {
    @JvmField val collectionItemInfo: Any = "CollectionItemInfo"
    @JvmField val selectableGroup: Any = "SelectableGroup"
    @JvmField val collectionInfo: Any = "CollectionInfo"
    @JvmField val selected: Any = "Selected"
}

class CollectionSpan(val rowCount: Int, val columnCount: Int)

class CollectionItemSpan(val rowIndex: Int, val rowSpan: Int, val columnIndex: Int, val columnSpan: Int)
