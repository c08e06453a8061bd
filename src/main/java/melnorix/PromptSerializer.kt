/*
 * Converts Prompt to and from a five-element structure, either directly or as the Prompt branch of
 * the sealed serializers. Decoding accepts elements in any order and marks each one in a five-bit
 * mask. It builds Prompt only when the mask is full; encoding writes all five elements in index
 * order. The first two elements are encoded under names that differ from their property names.
 */
package melnorix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PromptSerializer : GeneratedSerializer<Prompt> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.prinolix.saaz.core.entities.GenerateType.TextToAudio.Prompt", this, 5).apply {
            // Formats that key by element name write and expect prompt_text and is_instrumental
            // here, not the property names prompt and instrumental.
            addElement("prompt_text", false)
            addElement("is_instrumental", false)
            addElement("tags", false)
            addElement("genreId", false)
            addElement("referenceAudio", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): Prompt {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var prompt: String? = null
        // The false and 0 defaults for instrumental and genreId only satisfy definite assignment;
        // the mask check rejects input lacking either one.
        var instrumental = false
        var tags: String? = null
        var genreId: Long = 0
        var referenceAudio: String? = null
        var index: Int
        var seenMask = 0
        // Each branch uses the primitive decode call matching that element's type in
        // childSerializers, and an index past 4 raises UnknownFieldException.
        while (dec.decodeElementIndex(descriptor).also { index = it } != -1) {
            when (index) {
                0 -> prompt = dec.decodeStringElement(descriptor, 0).also { seenMask = seenMask or 1 }
                1 -> instrumental = dec.decodeBooleanElement(descriptor, 1).also { seenMask = seenMask or 2 }
                2 -> tags = dec.decodeStringElement(descriptor, 2).also { seenMask = seenMask or 4 }
                3 -> genreId = dec.decodeLongElement(descriptor, 3).also { seenMask = seenMask or 8 }
                4 -> referenceAudio = dec.decodeStringElement(descriptor, 4).also { seenMask = seenMask or 16 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All five elements are required.
        if (31 != (seenMask and 0x1f)) {
            throwMissingFieldException(seenMask, 31, descriptor)
        }
        return Prompt(
            prompt!!,
            instrumental,
            tags!!,
            genreId,
            referenceAudio!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Prompt
    ) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.prompt)
        enc.encodeBooleanElement(descriptor, 1, value.instrumental)
        enc.encodeStringElement(descriptor, 2, value.tags)
        enc.encodeLongElement(descriptor, 3, value.genreId)
        enc.encodeStringElement(descriptor, 4, value.referenceAudio)
        enc.endStructure(descriptor)
    }
}
