/*
 * Serializes RateStatus with two optional fields: isRated at index 0 and dismissCount at index 1.
 * Encoding skips a field that holds its default (false or 1) unless the format asks for defaults.
 * Decoding starts from those same defaults and overwrites only the fields present. The encoder's
 * defaults and the decoder's starting values must stay equal, or an omitted field would come back
 * changed after a round trip.
 */
package app.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object RateStatusSerializer : GeneratedSerializer<RateStatus> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.prinolix.saaz.usecases.RateStatus") {
        // isOptional lets decoders accept input that lacks the key.
        element<Boolean>("isRated", isOptional = true)
        element<Int>("dismissCount", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Int.serializer())

    override fun serialize(encoder: Encoder, value: RateStatus) {
        encoder.encodeStructure(descriptor) {
            // Default values are only written when the format asks for them
            if (shouldEncodeElementDefault(descriptor, 0) || value.isRated) {
                encodeBooleanElement(descriptor, 0, value.isRated)
            }
            // The default count is 1, not 0: a count of 0 is written, while a count of 1 is left
            // out.
            if (shouldEncodeElementDefault(descriptor, 1) || value.dismissCount != 1) {
                encodeIntElement(descriptor, 1, value.dismissCount)
            }
        }
    }

    override fun deserialize(decoder: Decoder): RateStatus = decoder.decodeStructure(descriptor) {
        var isRated = false
        // Must match the value the encoder treats as default, otherwise an omitted count would
        // decode to something else.
        var dismissCount = 1
        var index = 0
        while (index != CompositeDecoder.DECODE_DONE) {
            when (val element = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> index = CompositeDecoder.DECODE_DONE
                0 -> {
                    isRated = decodeBooleanElement(descriptor, 0)
                }
                1 -> {
                    dismissCount = decodeIntElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // If a key repeats in the input, the last value read is kept.
        RateStatus(isRated, dismissCount)
    }
}
