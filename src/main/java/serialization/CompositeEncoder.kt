/*
 * The contract for writing the elements of a structure one at a time. Each element is addressed by
 * its descriptor and index. Encoder.beginStructure returns one, and endStructure closes it.
 * Several primitive methods take an ArrayDescriptor rather than a SerialDescriptor.
 */
package serialization

import builtins.ArrayDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.Serializer

interface CompositeEncoder {
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: ArrayDescriptor, index: Int, value: Byte)
    fun encodeShortElement(descriptor: ArrayDescriptor, index: Int, value: Short)
    fun encodeCharElement(descriptor: ArrayDescriptor, index: Int, value: Char)
    /**
     * The argument order differs from its siblings: the descriptor comes last, so positional calls
     * must follow this order.
     */
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
    fun encodeDoubleElement(descriptor: ArrayDescriptor, index: Int, value: Double)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun <T: Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: Serializer<T>, value: T?)
    fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: Serializer<T>, value: T)
    /**
     * Returns an Encoder for writing a nested collection at this index.
     */
    fun beginCollectionElement(descriptor: ArrayDescriptor, index: Int): Encoder
    fun endStructure(descriptor: SerialDescriptor)
    /**
     * Defaults to true, so an implementation that does not override this writes elements even when
     * they hold default values.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true
}
