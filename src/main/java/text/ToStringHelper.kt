/*
 * Joins two strings in order, with no separator between them.
 */
package text

object ToStringHelper {
    fun concat(first: String, second: String) = first + second
}
