/*
 * Maps BannedWords to a one-field structure whose only key is "banned_words". Encoding writes the
 * list as element 0. Decoding loops over element indices until the decoder reports DECODE_DONE,
 * keeps the list read for index 0, and builds BannedWords only after the loop ends. A missing key
 * is an error here, not the empty list that the data class default would give.
 */
package app.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
object BannedWordsSerializer : GeneratedSerializer<BannedWords> {
    /**
     * Element order fixes the indices that serialize and deserialize use, so banned_words must
     * stay at index 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.prinolix.saaz.usecases.BannedWords") {
        element<List<String>>("banned_words")
    }

    /**
     * Must list one serializer per descriptor element, in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(String.serializer()))

    override fun serialize(encoder: Encoder, value: BannedWords) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(String.serializer()),
                value.bannedWords
            )
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BannedWords = decoder.decodeStructure(descriptor) {
        // Null means the key has not been seen yet, which keeps a missing key distinct from an
        // empty list.
        var bannedWords: List<String>? = null
        var index = 0
        // index only acts as the loop flag and is set to DECODE_DONE when the decoder has no more
        // elements.
        while (index != CompositeDecoder.DECODE_DONE) {
            when (val element = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> index = CompositeDecoder.DECODE_DONE
                0 -> {
                    bannedWords = decodeSerializableElement(
                        descriptor,
                        0,
                        ListSerializer(String.serializer()),
                        bannedWords
                    )
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // For example, input {} ends the loop with bannedWords still null, so it throws
        // MissingFieldException instead of returning an empty list.
        BannedWords(
            bannedWords
                ?: throw MissingFieldException("banned_words", descriptor.serialName)
        )
    }
}
