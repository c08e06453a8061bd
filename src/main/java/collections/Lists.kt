/*
 * Builds a read-only list from varargs.
 */
package collections

object Lists {
    /**
     * toList copies the array, so later changes to the array do not reach the list, and no
     * arguments give an empty list.
     */
    fun <T> of(vararg elements: T): List<T> = elements.toList()
}
