/*
 * Reads and writes PromptInspirations as a structure with one required element, "prompts", for any
 * kotlinx.serialization format. The descriptor is created once at object initialization and shared
 * by all calls. deserialize loops until the decoder reports DECODE_DONE and notes each element in
 * a bit mask. After endStructure it rejects input that never supplied prompts and only then builds
 * the model. serialize always emits the one element.
 */
package saaz.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object PromptInspirationsSerializer : GeneratedSerializer<saaz.models.PromptInspirations> {
    override val descriptor: SerialDescriptor

    init {
        @Suppress("UNCHECKED_CAST")
        val serialDesc = PluginGeneratedSerialDescriptor("ai.prinolix.saaz.models.PromptInspirations", this as GeneratedSerializer<*>, 1)
        // false makes prompts required, because the constructor gives it no default.
        serialDesc.addElement("prompts", false)
        this.descriptor = serialDesc
    }


    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PromptInspirations.serializers[0].value
    )


    override fun deserialize(decoder: Decoder): saaz.models.PromptInspirations {
        val serialDesc = descriptor
        val inp = decoder.beginStructure(serialDesc)
        val fields = saaz.models.PromptInspirations.serializers
        var bitMask0 = 0
        var local0: List<String>? = null
        var flag = true
        while (flag) {
            when (val index = inp.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = inp.decodeSerializableElement(serialDesc, 0, fields[0].value, local0)
                    bitMask0 = bitMask0 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(serialDesc)
        // Bit 0x1 is set only when prompts was decoded. If it is missing, this throws with the
        // field name from the descriptor, which is why local0!! cannot see null.
        if (bitMask0 and 0x1 != 0x1) throwMissingFieldException(bitMask0, 0x1, serialDesc)
        return saaz.models.PromptInspirations(
            local0!!
        )
    }


    override fun serialize(encoder: Encoder, value: saaz.models.PromptInspirations) {
        val serialDesc = this.descriptor

        val out = encoder.beginStructure(serialDesc)
        out.encodeSerializableElement(serialDesc, 0, PromptInspirations.serializers[0].value, value.prompts)
        out.endStructure(serialDesc)
    }
}
