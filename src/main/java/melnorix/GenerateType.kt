package melnorix

/**
 * What a song is generated from. TextToAudio covers the text inputs: Lyrics and Prompt.
 */
sealed interface GenerateType {
    @kotlinx.serialization.Serializable sealed interface TextToAudio : GenerateType
}
