// Stand-in for Kotlin's collectionSizeOrDefault under a renamed name.
package collectionutil

object CollectionUtil {
    @JvmStatic
    fun sizeOrDefault(values: Iterable<*>, default: Int): Int = if (values is Collection<*>) values.size else default
}
