// Stand-in for kotlinx.serialization's KSerializer, renamed: it writes and reads through the app's serialization.Encoder/Decoder.
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

interface Serializer<T> {
    val descriptor: SerialDescriptor
    fun serialize(encoder: serialization.Encoder, value: T)
    fun deserialize(decoder: serialization.Decoder): T
}

typealias KSerializer<T> = Serializer<T>
