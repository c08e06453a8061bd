/*
 * Holds a lyrics-based text-to-audio request, encoded by LyricsSerializer as four required
 * elements.
 */
package melnorix

import kotlinx.serialization.Serializable

@Serializable(with = LyricsSerializer::class)
data class Lyrics(
    val lyrics:String,
    val tags:String,
    val referenceAudio:String,
    val genreId:Long
) : GenerateType.TextToAudio
