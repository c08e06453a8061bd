// Stand-in for Compose's SnapshotStateList (obfuscated name b3.p_2): a list whose writes recompose.
package b3

class p_2<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) = items.add(index, element).also { R2.Composition.invalidate() }

    override fun removeAt(index: Int): T = items.removeAt(index).also { R2.Composition.invalidate() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { R2.Composition.invalidate() }
}
