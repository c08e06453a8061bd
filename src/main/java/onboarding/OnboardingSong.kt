/*
 * Holds one onboarding song decoded from JSON; @SerialName maps keys such as song_title, song_link
 * and image, and mood may be null.
 */
package onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.prinolix.saaz.usecases.onboarding.OnboardingSong")
data class OnboardingSong(
    @SerialName("song_title")
    val title: String,
    val style: String,
    val mood: String?,
    @SerialName("song_link") val url: String,
    @SerialName("image") val thumb: String,
    val lyrics: String,
)
