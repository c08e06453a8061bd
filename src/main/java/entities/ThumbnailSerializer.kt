/*
 * Reads and writes Thumbnail as a two-element structure of strings, with id at index 0 and url at
 * index 1. Decoding collects whichever elements arrive and records each in a bit mask. Unless both
 * were seen, it hands the masks to PluginExceptions.throwMissingFields. Encoding writes both
 * elements in order.
 */
package entities

import serializers.KSerializer
import serializers.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import generated.GeneratedSerializer
import generated.PluginExceptions
import generated.PluginGeneratedSerialDescriptor
import generated.StringSerializer

object ThumbnailSerializer : GeneratedSerializer<Thumbnail> {

    override val descriptor: SerialDescriptor
        get() = thumbnailDescriptor

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer
    )

    override fun deserialize(decoder: serialization.Decoder): Thumbnail = decoder.beginStructure(descriptor).run {
        // These stay null until decoded; the mask check below, not these nulls, decides whether
        // the input was complete.
        var id: String? = null
        var url: String? = null
        var done = false
        var bitField = 0

        while (!done) {
            // Indices may arrive in any order, and any index other than 0, 1 or DECODE_DONE throws
            // MissingFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> done = true  // Finished with success
                ElementId -> {
                    id = decodeStringElement(descriptor, index)
                    bitField = bitField or 0b1
                }
                ElementUrl -> {
                    url = decodeStringElement(descriptor, index)
                    bitField = bitField or 0b10
                }
                else -> throw MissingFieldException(index)
            }
        }
        endStructure(descriptor)
        // Both elements are required
        if (0b11 != (bitField and 0b11)) {
            // For example, with only id present the mask is 0b01, and 0b01 and 0b11 is 0b01, not
            // 0b11, so this call gets the mask and the required mask 0b11.
            PluginExceptions.throwMissingFields(bitField, 0b11, descriptor)
        }
        // Both fields are non-null whenever both mask bits are set.
        Thumbnail(id!!, url!!)
    }

    override fun serialize(encoder: serialization.Encoder, value: Thumbnail) = encoder.beginStructure(descriptor).run {
        encodeStringElement(descriptor, ElementId, value.id)
        encodeStringElement(descriptor, ElementUrl, value.url)
        endStructure(descriptor)
    }

    private val thumbnailDescriptor = PluginGeneratedSerialDescriptor("ai.prinolix.saaz.entities.Thumbnail", this, 2).apply {
        addElement("id", false)
        addElement("url", false)
    }

    private const val DECODE_DONE = -1
    private const val ElementId = 0
    private const val ElementUrl = 1
}
