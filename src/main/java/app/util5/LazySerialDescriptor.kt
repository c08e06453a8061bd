/*
 * Wraps a producer function as a SerialDescriptor that only builds its real descriptor the first
 * time a member is read. After that, every property and method forwards to that one cached
 * descriptor.
 */
package app.util5

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class LazySerialDescriptor(producer: () -> Any) : SerialDescriptor {
    /**
     * kotlin.lazy with no mode is synchronized, so the producer's result is computed once and
     * shared across threads; if the producer throws, the next access calls it again.
     */
    private val lazy = kotlin.lazy(producer)

    /**
     * The cast runs on every access, so a producer that returns anything other than a
     * SerialDescriptor fails with ClassCastException on first use rather than at construction.
     */
    private val delegate: SerialDescriptor
        get() = lazy.value as SerialDescriptor

    override val kind: SerialKind
        get() = delegate.kind

    override val serialName: String
        get() = delegate.serialName

    override val elementsCount: Int
        get() = delegate.elementsCount

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
}
