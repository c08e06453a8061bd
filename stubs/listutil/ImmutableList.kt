// Stand-in for an image loader's list helper (renamed listutil.toImmutableList): a read-only copy.
package listutil

import java.util.Collections

fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
