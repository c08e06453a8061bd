/*
 * Writes a JsonElement by checking its runtime subtype and handing it, through the same encoder,
 * to the primitive, array or object serializer, so nested elements go back through those
 * serializers. Reading is left to helpers that receive the decoder.
 */
package app.util5

import builders.DescriptorBuildAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonElementSerializer : KSerializer<JsonElement> {
    /**
     * The descriptor has the serial name kotlinx.serialization.json.JsonElement and an empty array
     * of element descriptors.
     */
    override val descriptor: SerialDescriptor = Og.c_2.n(
        "kotlinx.serialization.json.JsonElement",
        gg.c_2.d,
        arrayOf<SerialDescriptor>(),
        DescriptorBuildAction(13)
    )

    override fun serialize(encoder: Encoder, value: JsonElement) {
        a.a_2.h(encoder)
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
        }
    }

    override fun deserialize(decoder: Decoder): JsonElement {
        return a.a_2.g(decoder).g()
    }
}
