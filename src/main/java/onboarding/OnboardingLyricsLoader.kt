/*
 * Loads the onboarding songs with lyrics, preferring a JSON string fetched from
 * clientFactory(dataStore).client under "onboarding_lyrics_v2" and falling back to the bundled
 * asset of the same name. A missing remote value and an undecodable one both end in Failure and so
 * both reach the asset path. It implements LyricsSource, the type OnboardingMoodsLoader and
 * OnboardingStylesLoader take.
 */
package onboarding

import android.content.Context
import errors.ParsingError
import helpers.clientFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.prefs.LookupCallback
import result.Failure
import result.Success

class OnboardingLyricsLoader(
    private val dataStore: LookupCallback,
    private val context: Context,
    private val json: Json,
) : LyricsSource {
    /**
     * Errors from opening or decoding the fallback asset are not caught here and propagate to the
     * caller.
     */
    override suspend fun invoke(): List<OnboardingSong> {
        // One string names both the remote entry and the asset file, so changing it changes both
        // lookups.
        val key = "onboarding_lyrics_v2"
        // The remote value is decoded with the injected json; a decoding failure is wrapped as a parsing error.
        val remote = clientFactory(dataStore).client.getString(key)
        val parsed = when (remote) {
            is Failure -> remote
            is Success -> {
                // Catching Throwable turns any decoding exception, such as JSON whose shape does
                // not match OnboardingSong, into a Failure instead of letting it escape.
                val decoded = try {
                    Success(json.decodeFromString(ListSerializer(OnboardingSong.serializer()), remote.data))
                } catch (e: Throwable) {
                    Failure(e)
                }
                // Only the error type changes here; a failed decode still falls through to the
                // asset below.
                when (decoded) {
                    is Success -> decoded
                    is Failure -> Failure(ParsingError(decoded.error))
                }
            }
        }
        // Any failure falls back to the bundled asset "<key>.json".
        return when (parsed) {
            is Success -> parsed.data
            is Failure -> context.assets.open("$key.json").use { stream ->
                json.decodeFromString(
                    ListSerializer(OnboardingSong.serializer()),
                    stream.readBytes().decodeToString()
                )
            }
        }
    }
}
