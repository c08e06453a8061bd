/*
 * Converts Lyrics to and from a four-element structure, either directly or as the Lyrics branch of
 * the sealed serializers. Decoding reads elements in whatever order the decoder reports and sets
 * one mask bit per element. It builds Lyrics only when all four bits are set; encoding writes the
 * elements in index order.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the [Lyrics] generate type.
 */
@OptIn(InternalSerializationApi::class)
object LyricsSerializer : GeneratedSerializer<Lyrics> {
    /**
     * This serial name is how the sealed serializers in GenerateTypeSerializers and
     * TextToAudioSerializers tell a Lyrics value apart from a Prompt.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.prinolix.saaz.core.entities.GenerateType.TextToAudio.Lyrics", this, 4).apply {
            addElement("lyrics", false)
            addElement("tags", false)
            addElement("referenceAudio", false)
            addElement("genreId", false)
        }

    /**
     * Entries follow descriptor order; genreId is the only non-string element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer
        )

    override fun deserialize(decoder: Decoder): Lyrics {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var lyrics: String? = null
        var tags: String? = null
        var referenceAudio: String? = null
        // The 0 start value only satisfies definite assignment; the mask check rejects input
        // without genreId before it could be used.
        var genreId: Long = 0
        var index: Int
        var seenMask = 0
        // Loops until the decoder returns -1; an index past 3 raises UnknownFieldException.
        while (dec.decodeElementIndex(descriptor).also { index = it } != -1) {
            when (index) {
                0 -> lyrics = dec.decodeStringElement(descriptor, 0)
                    .also { seenMask = seenMask or 1 }
                1 -> tags = dec.decodeStringElement(descriptor, 1)
                    .also { seenMask = seenMask or 2 }
                2 -> referenceAudio = dec.decodeStringElement(descriptor, 2)
                    .also { seenMask = seenMask or 4 }
                3 -> genreId = dec.decodeLongElement(descriptor, 3).also { seenMask = seenMask or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All four elements are required.
        if (15 != (seenMask and 0xf)) {
            throwMissingFieldException(seenMask, 15, descriptor)
        }
        return Lyrics(
            lyrics!!,
            tags!!,
            referenceAudio!!,
            genreId
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Lyrics
    ) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.lyrics)
        enc.encodeStringElement(descriptor, 1, value.tags)
        enc.encodeStringElement(descriptor, 2, value.referenceAudio)
        enc.encodeLongElement(descriptor, 3, value.genreId)
        enc.endStructure(descriptor)
    }
}
