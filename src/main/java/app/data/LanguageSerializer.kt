/*
 * Maps Language to and from a structure whose keys are "language" for the name and "code" for the
 * code. Decoding accepts the keys in any order and records each one in a bitmask. It fails if
 * either key is absent, so Language's default values are not used when decoding. Encoding writes
 * both keys.
 */
package app.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LanguageSerializer : KSerializer<Language> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.prinolix.saaz.service.language.Language") {
        element<String>("language")
        element<String>("code")
    }

    override fun deserialize(decoder: Decoder): Language {
        var name: String? = null
        var code: String? = null
        // Bit 0 marks "language", bit 1 marks "code".
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // A repeated key overwrites the earlier value and sets the same bit again.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        code = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Example: with only "code" present, seen is 2, and 2 and 3 gives 2, not 3, so a
        // missing-field error for "language" follows.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both values are non-null here, because both bits being set means both were assigned.
        return Language(name!!, code!!)
    }

    override fun serialize(encoder: Encoder, value: Language) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.code)
        }
    }
}
