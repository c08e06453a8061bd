/*
 * Describes one generation as a serializable record whose fields are all optional, apart from
 * variant and processingStatus. Those two have defaults and are marked Required, so decoding needs
 * them present in the input. The serial name fixes the type's name in JSON.
 */
package app.player2

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.prinolix.saaz.analytics.usecases.GenerationData")
data class GenerationData(
   val promptUsed: Boolean? = null,
   val lyricsUsed: Boolean? = null,
   val genre: String? = null,
   val inspirationUsed: Boolean? = null,
   val instrumentalSelected: Boolean? = null,
   val duration: Long? = null,
   @Required val variant: String = "ai_songs",
   val source: String? = null,
   val voice: String? = null,
   val song: String? = null,
   val trendingSong: Boolean? = null,
   @Required val processingStatus: Boolean = true,
   val processingError: String? = null,
) {
   /**
    * Serves callers that know only the five prompt flags. Every later field takes its default, so
    * variant becomes "ai_songs" and processingStatus becomes true.
    */
   constructor(
      promptUsed: Boolean?,
      lyricsUsed: Boolean?,
      genre: String?,
      inspirationUsed: Boolean?,
      instrumentalSelected: Boolean?,
   ) : this(
      promptUsed,
      lyricsUsed,
      genre,
      inspirationUsed,
      instrumentalSelected,
      duration = null,
   )

   companion object
}
