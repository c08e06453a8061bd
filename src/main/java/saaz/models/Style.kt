/*
 * Serializable style entry carrying a genre, an image link, keywords, an id, a premium flag and a
 * list of audio links. Only the audio link list needs a non-primitive serializer, so the companion
 * array holds null for indices 0 to 4 and a lazy list serializer at index 5.
 */
package saaz.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class Style(
    val genre: String,
    @SerialName("image_link") val imageLink: String,
    val keywords: String,
    val id: Long,
    val premium:Boolean = false,
    @SerialName("audio_link")
    val audioLink:List<String> = listOf(),
) {
    companion object {
        // Serializers of the properties, by element index.
        val serializers = arrayOf(null, null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, { ListSerializer(String.serializer()) }))
    }
}
