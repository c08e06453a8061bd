/*
 * Reads and writes AppConfigs as a structure of six Int elements, using a descriptor, a matching
 * array of child serializers and fixed element indices. Decoding loops over whatever indices the
 * decoder reports, stores each value and sets one presence bit, then passes that mask to the
 * AppConfigs constructor. Unlike ThumbnailSerializer, it does not reject a missing element here;
 * that element stays 0. Encoding always writes all six elements in index order.
 */
package entities

import serializers.KSerializer
import serializers.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import generated.GeneratedSerializer
import generated.IntSerializer
import generated.PluginGeneratedSerialDescriptor

/** Custom serializer for [AppConfigs] explicitly depicting the process of serialization. */
object AppConfigsSerializer : GeneratedSerializer<AppConfigs> {

    override val descriptor: SerialDescriptor
        get() = appConfigsDescriptor

    /**
     * One serializer per element, in the same order as the descriptor's elements and the Element
     * constants; all six are Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer
    )

    override fun deserialize(decoder: serialization.Decoder): AppConfigs {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These are the defaults for any element the input omits.
        var subsType = 0
        var dailyLimit = 0
        var queueLimit = 0
        var maxMediaLength = 0
        var weeklyCredits = 0
        var yearlyCredits = 0
        var done = false
        // Bit n is set when element index n is decoded, so subsType and queueLimit alone give
        // 0b101, which is 5.
        var bitField = 0

        while (!done) {
            // The decoder returns element indices in input order, not necessarily 0 to 5, and
            // DECODE_DONE once the structure is exhausted. A repeated index overwrites the earlier
            // value, and any index outside these throws MissingFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> done = true
                ElementSubsType -> {
                    subsType = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b1
                }
                ElementDailyLimit -> {
                    dailyLimit = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b10
                }
                ElementQueueLimit -> {
                    queueLimit = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b100
                }
                ElementMaxMediaLength -> {
                    maxMediaLength = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b1000
                }
                ElementWeeklyCredits -> {
                    weeklyCredits = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b10000
                }
                ElementYearlyCredits -> {
                    yearlyCredits = compositeDecoder.decodeIntElement(descriptor, index)
                    bitField = bitField or 0b100000
                }
                else -> throw MissingFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The first argument is the mask of the elements that were decoded
        return AppConfigs(
            bitField,
            subsType,
            dailyLimit,
            queueLimit,
            maxMediaLength,
            weeklyCredits,
            yearlyCredits
        )
    }

    override fun serialize(encoder: serialization.Encoder, value: AppConfigs) =
        encoder.beginStructure(descriptor).run {
            encodeIntElement(ElementSubsType, value.subsType, descriptor)
            encodeIntElement(ElementDailyLimit, value.dailyLimit, descriptor)
            encodeIntElement(ElementQueueLimit, value.queueLimit, descriptor)
            encodeIntElement(ElementMaxMediaLength, value.maxMediaLength, descriptor)
            encodeIntElement(ElementWeeklyCredits, value.weeklyCredits, descriptor)
            encodeIntElement(ElementYearlyCredits, value.yearlyCredits, descriptor)
            endStructure(descriptor)
        }

    /**
     * The serial name and element order define the format. Each addElement with false marks the
     * element as not optional, and its position is the index that the Element constants refer to.
     */
    private val appConfigsDescriptor = PluginGeneratedSerialDescriptor("ai.prinolix.saaz.entities.AppConfigs", this, 6).apply {
        addElement("subsType", false)
        addElement("dailyLimit", false)
        addElement("queueLimit", false)
        addElement("maxMediaLength", false)
        addElement("weeklyCredits", false)
        addElement("yearlyCredits", false)
    }

    /**
     * Matches the decoder's end-of-structure marker; the other constants are element indices 0 to
     * 5.
     */
    private const val DECODE_DONE = -1
    private const val ElementSubsType = 0
    private const val ElementDailyLimit = 1
    private const val ElementQueueLimit = 2
    private const val ElementMaxMediaLength = 3
    private const val ElementWeeklyCredits = 4
    private const val ElementYearlyCredits = 5
}
