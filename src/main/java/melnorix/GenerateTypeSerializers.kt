/*
 * Builds a polymorphic serializer for GenerateType over Lyrics and Prompt. It picks the subclass
 * serializer by the value's class when encoding and by the subclass serial name when decoding.
 * Each call creates a new instance.
 */
package melnorix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object GenerateTypeSerializers {
    fun serializer(): KSerializer<GenerateType> {
        return SealedClassSerializer(
            serialName = "ai.prinolix.saaz.core.entities.GenerateType",
            baseClass = GenerateType::class,
            subclasses = arrayOf(
                Lyrics::class,
                Prompt::class,
            ),
            subclassSerializers = arrayOf(
                Lyrics.serializer(),
                Prompt.serializer(),
            )
        )
    }
}
