/*
 * Builds a polymorphic serializer for GenerateType.TextToAudio over Lyrics and Prompt. It has the
 * same subclass list as GenerateTypeSerializers but its own base serial name, and each call
 * creates a new serializer instance.
 */
package melnorix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object TextToAudioSerializers {
    fun serializer(): KSerializer<GenerateType.TextToAudio> {
        return SealedClassSerializer(
            serialName = "ai.prinolix.saaz.core.entities.GenerateType.TextToAudio",
            baseClass = GenerateType.TextToAudio::class,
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
