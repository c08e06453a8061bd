// Stand-in for kotlinx.serialization's CompositeDecoder, renamed: reads the elements of one structure.
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeDecoder {
    /** The index of the next element, or -1 when the structure has no more. */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    fun endStructure(descriptor: SerialDescriptor)
}
