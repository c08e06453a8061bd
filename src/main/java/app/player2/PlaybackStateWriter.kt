package app.player2

import api.ApiClient
import app.content.Preferences
import melnorix.Lyrics
import melnorix.Prompt
import kotlinx.serialization.json.Json
import storage.preferences

/**
 * Saves a song's generation data as JSON under its song id.
 */
class PlaybackStateWriter(
    private val analytics: ApiClient,
    private val repository: Preferences,
) : suspend (DranoNix) -> Unit {
    override suspend fun invoke(songs: DranoNix) {
        // isFavorite is true only when the prompt is in the list returned for this song's
        // generation mode.
        val data = GenerationData(
            isPrompt = songs.type is Prompt,
            isUsingLyrics = songs.type is Lyrics,
            style = songs.style.name,
            isFavorite = repository.dispatchByMode(songs.generationMode).contains(songs.prompt),
            isInstrumental = songs.instrumental,
        )
        // Stored as a JSON string under the song id, so reading it back needs GenerationData's
        // serializer.
        analytics.preferences.dataStore.save(songs.songId, Json.encodeToString(GenerationData.serializer(), data))
    }
}
