// Stand-ins for kotlinx.serialization's Int and String serializers, renamed, over the app's Encoder/Decoder.
package generated

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer
import serializers.KSerializer

object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = Int.serializer().descriptor
    override fun serialize(encoder: serialization.Encoder, value: Int) = encoder.encodeInt(value)
    override fun deserialize(decoder: serialization.Decoder): Int = decoder.decodeInt()
}

object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor
    override fun serialize(encoder: serialization.Encoder, value: String) = encoder.encodeString(value)
    override fun deserialize(decoder: serialization.Decoder): String = decoder.decodeString()
}
