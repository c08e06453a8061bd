/*
 * Holds a prompt-based text-to-audio request; PromptSerializer encodes prompt and instrumental
 * under other element names.
 */
package melnorix

import kotlinx.serialization.Serializable

@Serializable(with = PromptSerializer::class)
data class Prompt(
    val prompt:String,
    val instrumental:Boolean,
    val tags:String,
    val genreId:Long,
    val referenceAudio:String
) : GenerateType.TextToAudio
