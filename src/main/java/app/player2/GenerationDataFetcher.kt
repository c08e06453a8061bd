/*
 * Turns the JSON entry stored under a song id into an analytics event. It reads the first outcome
 * from the preferences flow and returns null on failure. Otherwise it removes the entry and copies
 * every field into an AiGenerationEvent.
 */
package app.player2

import accessors.storage
import app.analytics.events.AiGenerationEvent
import client.ApiClient
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import outcome.Failure
import outcome.Success

/**
 * Fetches persisted generation metadata for a song.
 */
class GenerationDataFetcher(
    private val preferencesHolder: ApiClient,
) : suspend (String) -> AiGenerationEvent? {
    override suspend operator fun invoke(songId: String): AiGenerationEvent? {
        // first() takes only the first outcome the flow emits, so later changes to the entry are
        // not seen.
        val outcome = JsonDecodingFlow(preferencesHolder.storage().preferences.observe(songId), Json, 0).first()
        // A failure ends the call with null before the remove below runs, so the entry stays in
        // storage.
        val storedData = when (outcome) {
            is Success -> outcome.value as GenerationData
            is Failure -> return null
        }
        // The stored entry is consumed once it has been read.
        preferencesHolder.storage().preferences.remove(songId)
        // Copies field for field, so a field added to GenerationData must also be added here or it
        // is dropped.
        return AiGenerationEvent(
            promptUsed = storedData.promptUsed,
            lyricsUsed = storedData.lyricsUsed,
            genre = storedData.genre,
            inspirationUsed = storedData.inspirationUsed,
            instrumentalSelected = storedData.instrumentalSelected,
            duration = storedData.duration,
            variant = storedData.variant,
            source = storedData.source,
            voice = storedData.voice,
            song = storedData.song,
            trendingSong = storedData.trendingSong,
            processingStatus = storedData.processingStatus,
            processingError = storedData.processingError,
        )
    }
}
