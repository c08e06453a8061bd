// Kotlin's Iterator.asSequence under the name the engine loader gives it.
package sequences

object Sequences {
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}
