/*
 * Converts Audio to and from any kotlinx.serialization format as a structure of seven elements in
 * a fixed index order. The descriptor fixes each element's name and index, and childSerializers,
 * deserialize and serialize all rely on those same indexes. The status element's serializer comes
 * from Audio.lazySerializers[1] on every call. Decoding takes elements in whatever order the
 * decoder reports and records each one in a bit mask. It builds an Audio only when every bit is
 * set; encoding always writes all seven elements in index order.
 */
package melnorix

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the [Audio] entity.
 *
 * The status element uses the serializer held lazily in [Audio.lazySerializers].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AudioSerializer : GeneratedSerializer<Audio> {
    /**
     * Every element is added with false for optional, so decoding treats payload and createdAt as
     * required too: they must appear in the input even when their value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.prinolix.saaz.core.entities.Audio", this, 7).apply {
            addElement("id", false)
            addElement("status", false)
            addElement("name", false)
            addElement("path", false)
            addElement("isPlayed", false)
            addElement("payload", false)
            addElement("createdAt", false)
        }

    /**
     * Order must match the descriptor indexes; the nullable wrappers let formats carry an explicit
     * null for payload and createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            Audio.lazySerializers[1]!!.value as KSerializer<AudioStatus>,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): Audio {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = Audio.lazySerializers
        var id: String? = null
        var status: AudioStatus? = null
        var name: String? = null
        var path: String? = null
        // The false start value never reaches the result, because the mask check below rejects
        // input without element 4.
        var isPlayed = false
        var audioData: String? = null
        var createdAt: String? = null
        var index: Int
        // Bit n is set once element n has been read, so all seven elements fill bits 0 to 6 and
        // give 127.
        var seenMask = 0
        // The decoder returns -1 when the structure ends; any index outside 0 to 6 raises
        // UnknownFieldException.
        while (dec.decodeElementIndex(descriptor).also { index = it } != -1) {
            when (index) {
                0 -> id = dec.decodeStringElement(descriptor, 0)
                    .also { seenMask = seenMask or 1 }
                1 -> status = dec.decodeSerializableElement(
                    descriptor, 1,
                    lazySerializers[1]!!.value as KSerializer<AudioStatus>, status
                )
                    .also { seenMask = seenMask or 2 }
                2 -> name = dec.decodeStringElement(descriptor, 2)
                    .also { seenMask = seenMask or 4 }
                3 -> path = dec.decodeStringElement(descriptor, 3)
                    .also { seenMask = seenMask or 8 }
                4 -> isPlayed = dec.decodeBooleanElement(descriptor, 4)
                    .also { seenMask = seenMask or 16 }
                5 -> audioData = dec.decodeNullableSerializableElement(
                    descriptor, 5, StringSerializer,
                    audioData
                ).also { seenMask = seenMask or 32 }
                6 -> createdAt = dec.decodeNullableSerializableElement(
                    descriptor, 6, StringSerializer,
                    createdAt
                ).also { seenMask = seenMask or 64 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All seven elements are required.
        if (127 != (seenMask and 0x7f)) {
            throwMissingFieldException(seenMask, 127, descriptor)
        }
        // The non-null assertions cannot fail here, since reaching this line means every element
        // was decoded into its local.
        return Audio(
            id!!,
            status!!,
            name!!,
            path!!,
            isPlayed,
            audioData,
            createdAt
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Audio
    ) {
        // Every element is written unconditionally, so a null payload or createdAt reaches the
        // format as an explicit null rather than being left out.
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeSerializableElement(
            descriptor, 1,
            Audio.lazySerializers[1]!!.value as KSerializer<AudioStatus>, value.status
        )
        enc.encodeStringElement(descriptor, 2, value.name)
        enc.encodeStringElement(descriptor, 3, value.path)
        enc.encodeBooleanElement(descriptor, 4, value.isPlayed)
        enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.payload)
        enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.createdAt)
        enc.endStructure(descriptor)
    }
}
