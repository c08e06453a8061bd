/*
 * Holds one shared, typed empty list.
 */
package app.util6

object EmptyCollections {
    val empty: List<Nothing> = emptyList()
    /**
     * Each read returns that same instance.
     */
    val list: List<Nothing> get() = empty
}
