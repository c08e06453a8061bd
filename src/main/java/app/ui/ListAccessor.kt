package app.ui

/** Returns the third entry as an Int for kind 0, otherwise the whole list. */
class ListAccessor(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Throws unless the list has at least three entries and the third is an Int.
            0 -> items[2] as Int
            1 -> items
            else -> items
        }
    }
}
