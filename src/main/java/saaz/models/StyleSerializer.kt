/*
 * Converts Style to and from a six-element structure. The first four elements (genre, image_link,
 * keywords, id) are required, and premium and audio_link are optional with defaults. Decoding
 * accepts elements in any order, keeps each value in a local and sets one bit per element seen.
 * After the structure closes, it rejects input that lacks any required bit, and optional elements
 * that are absent take the constructor defaults. Encoding always writes the required elements but
 * leaves out optional ones that still hold their default, unless the format asks for defaults.
 */
package saaz.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object StyleSerializer : GeneratedSerializer<saaz.models.Style> {
    override val descriptor: SerialDescriptor

    init {
        @Suppress("UNCHECKED_CAST")
        val serialDesc = PluginGeneratedSerialDescriptor("ai.prinolix.saaz.models.Style", this as GeneratedSerializer<*>, 6)
        serialDesc.addElement("genre", false)
        serialDesc.addElement("image_link", false)
        serialDesc.addElement("keywords", false)
        serialDesc.addElement("id", false)
        // true marks premium and audio_link as optional, which is what lets the encoder skip them
        // and the decoder accept their absence.
        serialDesc.addElement("premium", true)
        serialDesc.addElement("audio_link", true)
        this.descriptor = serialDesc
    }


    /**
     * The order must match the element indices. Index 5 reuses the lazy list serializer from the
     * companion, and its !! holds because only indices 0 to 4 are null there.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Boolean.serializer(),
        Style.serializers[5]!!.value
    )


    override fun deserialize(decoder: Decoder): saaz.models.Style {
        val serialDesc = descriptor
        val inp = decoder.beginStructure(serialDesc)
        val fields = saaz.models.Style.serializers
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Long? = null
        var local4: Boolean? = null
        // Typed Any? because the companion serializer for audio_link is held without its element
        // type, and it is cast back to List<String> when the Style is built.
        var local5: Any? = null
        var flag = true
        while (flag) {
            when (val index = inp.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = inp.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = inp.decodeStringElement(serialDesc, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = inp.decodeStringElement(serialDesc, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = inp.decodeLongElement(serialDesc, 3)
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = inp.decodeBooleanElement(serialDesc, 4)
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = inp.decodeSerializableElement(serialDesc, 5, fields[5]!!.value, local5)
                    bitMask0 = bitMask0 or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(serialDesc)
        // 0xF covers bits 0 to 3, the four required fields. For example, input with genre,
        // image_link and id but no keywords gives mask 0xB, and 0xB and 0xF = 0xB ≠ 0xF, so
        // decoding throws and names keywords.
        if (bitMask0 and 0xF != 0xF) throwMissingFieldException(bitMask0, 0xF, serialDesc)
        // Bits 0x10 and 0x20, not the locals, decide whether premium and audio_link take their
        // decoded values or fall back to false and an empty list.
        @Suppress("UNCHECKED_CAST")
        return saaz.models.Style(
            local0!!,
            local1!!,
            local2!!,
            local3!!,
            if (bitMask0 and 0x10 == 0) false else local4!!,
            if (bitMask0 and 0x20 == 0) emptyList() else local5 as List<String>
        )
    }


    override fun serialize(encoder: Encoder, value: saaz.models.Style) {
        val serialDesc = descriptor

        val fields = Style.serializers
        val out = encoder.beginStructure(serialDesc)
        out.encodeStringElement(serialDesc, 0, value.genre)
        out.encodeStringElement(serialDesc, 1, value.imageLink)
        out.encodeStringElement(serialDesc, 2, value.keywords)
        out.encodeLongElement(serialDesc, 3, value.id)
        // premium is written only if it is true or the format encodes defaults, so a non-premium
        // style normally has no premium key.
        if (out.shouldEncodeElementDefault(serialDesc, 4) || value.premium)
            out.encodeBooleanElement(serialDesc, 4, value.premium)
        // List equality compares contents, so any non-empty audio link list is written, while an
        // empty one is skipped unless defaults are requested.
        if (out.shouldEncodeElementDefault(serialDesc, 5) || value.audioLink != emptyList<String>())
            out.encodeSerializableElement(serialDesc, 5, fields[5]!!.value, value.audioLink)
        out.endStructure(serialDesc)
    }
}
