/*
 * The read side matching Encoder. It offers primitive reads and structure entry, and
 * decodeSerializableValue hands control to a deserializer, which calls back into this decoder.
 */
package serialization

import kotlinx.serialization.modules.SerializersModule as i
import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.Serializer

interface Decoder {
    /**
     * Typed as SerializersModule, which is imported under the alias i.
     */
    val serializersModule: i
    fun decodeNotNullMark(): Boolean
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeChar(): Char
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeString(): String
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
    /**
     * The deserializer pulls values by calling this decoder's own methods.
     */
    fun <T> decodeSerializableValue(deserializer: Serializer<T>): T =
        deserializer.deserialize(this)

    fun beginDecodingStructure(descriptor: SerialDescriptor): Decoder
}
