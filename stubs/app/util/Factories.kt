// Stand-in for lifecycle's CreationExtras and Compose UI's Constraints factory under the renamed name app.util.Factories.
package app.util

object Factories {
    @JvmStatic
    fun creationExtras(owner: androidx.lifecycle.ViewModelStoreOwner): Any? = null

    /** Constraints packed as [app.ui.unit.LayoutConstraints] reads them (16 bits each; 0xffff is unbounded). */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun bits(v: Int) = (if (v == Int.MAX_VALUE) 0xffff else v.coerceIn(0, 0xfffe)).toLong()
        return (bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight)
    }
}
