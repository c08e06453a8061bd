package saaz.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import melnorix.AudioType
import melnorix.TrackStatus

/**
 * Converts Track to and from an eight-element structure. The first six elements are required and
 * thumb and isPlayed are optional. Decoding gathers elements in any order into locals and sets one
 * bit per element. After endStructure it checks the required bits, then casts the loosely typed
 * locals to their model types and builds the Track, with the defaults filling absent optional
 * fields. Encoding writes the six required elements in index order and skips thumb and isPlayed
 * while they hold their defaults, unless the format asks for defaults. The status and audioType
 * serializers come from the lazy entries in Track's companion, so they are created on first use.
 */
internal object TrackSerializer : GeneratedSerializer<saaz.models.Track> {
    override val descriptor: SerialDescriptor

    init {
        @Suppress("UNCHECKED_CAST")
        val serialDesc = PluginGeneratedSerialDescriptor("ai.prinolix.saaz.models.Track", this as GeneratedSerializer<*>, 8)
        serialDesc.addElement("audioId", false)
        serialDesc.addElement("status", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("path", false)
        serialDesc.addElement("secondaryName", false)
        serialDesc.addElement("audioType", false)
        // thumb and isPlayed are marked optional because the constructor gives them defaults (null
        // and false).
        serialDesc.addElement("thumb", true)
        serialDesc.addElement("isPlayed", true)
        this.descriptor = serialDesc
    }


    /**
     * Positions follow the element indices, and the !! on indices 1 and 5 holds because the
     * companion fills those two slots. thumb uses a nullable string serializer so that an explicit
     * null is valid input.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Track.serializers[1]!!.value,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Track.serializers[5]!!.value,
        String.serializer().nullable,
        Boolean.serializer()
    )


    override fun deserialize(decoder: Decoder): saaz.models.Track {
        val serialDesc = descriptor
        val inp = decoder.beginStructure(serialDesc)
        val fields = saaz.models.Track.serializers
        var bitMask0 = 0
        var local0: String? = null
        // The enum-valued locals (status at 1, audioType at 5) are Any? because their serializers
        // are stored without a type, and they are cast when the Track is built.
        var local1: Any? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: Any? = null
        var local6: Any? = null
        var local7: Boolean? = null
        var flag = true
        while (flag) {
            when (val index = inp.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = inp.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = inp.decodeSerializableElement(serialDesc, 1, fields[1]!!.value, local1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = inp.decodeStringElement(serialDesc, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = inp.decodeStringElement(serialDesc, 3)
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = inp.decodeStringElement(serialDesc, 4)
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = inp.decodeSerializableElement(serialDesc, 5, fields[5]!!.value, local5)
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    // Unlike the string elements above, this call accepts an explicit null value
                    // for thumb.
                    local6 = inp.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }

                7 -> {
                    local7 = inp.decodeBooleanElement(serialDesc, 7)
                    bitMask0 = bitMask0 or 0x80
                }

                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(serialDesc)
        // 0x3F covers bits 0 to 5, the six required fields. A record missing only audioType yields
        // 0x1F, and 0x1F and 0x3F = 0x1F ≠ 0x3F, so decoding fails before the casts below run.
        if (bitMask0 and 0x3F != 0x3F) throwMissingFieldException(bitMask0, 0x3F, serialDesc)
        // thumb and isPlayed are chosen by bits 0x40 and 0x80. An explicit null thumb (bit set)
        // and a missing one (bit clear) both end up as null.
        return saaz.models.Track(
            local0!!,
            local1 as TrackStatus,
            local2!!,
            local3!!,
            local4!!,
            local5 as AudioType,
            if (bitMask0 and 0x40 == 0) null else local6 as String?,
            if (bitMask0 and 0x80 == 0) false else local7!!,
        )
    }


    override fun serialize(encoder: Encoder, value: saaz.models.Track) {
        val serialDesc = descriptor

        val fields = Track.serializers
        val out = encoder.beginStructure(serialDesc)
        out.encodeStringElement(serialDesc, 0, value.audioId)
        // The companion stores serializers without their type, so this cast restores the element
        // type that encodeSerializableElement needs.
        @Suppress("UNCHECKED_CAST")
        out.encodeSerializableElement(serialDesc, 1, fields[1]!!.value as KSerializer<TrackStatus>, value.status)
        out.encodeStringElement(serialDesc, 2, value.name)
        out.encodeStringElement(serialDesc, 3, value.path)
        out.encodeStringElement(serialDesc, 4, value.secondaryName)
        @Suppress("UNCHECKED_CAST")
        out.encodeSerializableElement(serialDesc, 5, fields[5]!!.value as KSerializer<AudioType>, value.audioType)
        // thumb is written only when it is non-null or the format encodes defaults, so most
        // formats omit it for a track with no thumbnail.
        if (out.shouldEncodeElementDefault(serialDesc, 6) || value.thumb != null)
            out.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.thumb)
        // isPlayed is written only when true, unless defaults are requested, so an unplayed track
        // normally has no isPlayed key.
        if (out.shouldEncodeElementDefault(serialDesc, 7) || value.isPlayed)
            out.encodeBooleanElement(serialDesc, 7, value.isPlayed)
        out.endStructure(serialDesc)
    }
}
