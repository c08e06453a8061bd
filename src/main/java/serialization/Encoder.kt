/*
 * The write side: primitives are written directly, while structured values go through a serializer
 * that calls back into this encoder and may open structures or collections.
 */
package serialization

import kotlinx.serialization.modules.SerializersModule as i
import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.Serializer

interface Encoder {
    val serializersModule: i
    fun encodeBoolean(value: Boolean)
    fun encodeByte(value: Byte)
    fun encodeShort(value: Short)
    fun encodeChar(value: Char)
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
    fun encodeFloat(value: Float)
    fun encodeDouble(value: Double)
    fun encodeString(value: String)
    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)
    fun encodeNull()
    /**
     * If the descriptor is nullable, the serializer handles null itself and gets the value
     * unchanged. Otherwise this method writes null through encodeNull, and serializes any non-null
     * value as usual.
     */
    fun <T : Any> encodeNullableSerializableValue(serializer: Serializer<T>, value: T?) {
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as Serializer<T?>, value)
            return
        }
        when {
            value == null -> encodeNull()
            else -> {
                encodeSerializableValue(serializer, value)
            }
        }
    }

    /**
     * The serializer writes by calling this encoder's own methods.
     */
    fun <T> encodeSerializableValue(serializer: Serializer<T>, value: T) =
        serializer.serialize(this, value)

    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun beginCollection(descriptor: SerialDescriptor): Encoder
}
