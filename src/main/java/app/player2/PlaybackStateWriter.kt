package app.player2

import app.api.ApiClient
import app.content.Preferences
import melnorix.Lyrics
import melnorix.Prompt
import kotlinx.serialization.json.Json
import app.prefs.TextPreferences

/**
 * Saves a song's generation data as JSON under its song id.
 */
class PlaybackStateWriter(
    private val analytics: ApiClient,
    private val repository: Preferences,
) : suspend (DranoNix) -> Unit {
    override suspend fun invoke(songs: DranoNix) {
        // inspirationUsed is true only when the prompt is in the list returned for this song's
        // generation mode.
        val data = GenerationData(
            promptUsed = songs.type is Prompt,
            lyricsUsed = songs.type is Lyrics,
            genre = songs.style.genre,
            inspirationUsed = repository(songs.mode).contains(songs.prompt),
            instrumentalSelected = songs.instrumental,
        )
        // Stored as a JSON string under the song id, so reading it back needs GenerationData's
        // serializer.
        TextPreferences(analytics).putString(songs.id, Json.encodeToString(GenerationData.serializer(), data))
    }
}
