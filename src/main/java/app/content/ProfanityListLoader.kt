package app.content

import app.client.ClientProvider
import app.errors.ConfigError
import app.errors.DecodeError
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.outcome.OutcomeReader as CacheReader
import app.prefs.LookupCallback
import kotlinx.serialization.json.Json

/**
 * **ProfanityListLoader**
 *
 * Loads the list of banned words from the remote JSON.
 *
 * This loader:
 *   1. Fetches the `profanity_list` value from the config source.
 *   2. Decodes it to [BannedWords] using the configured [Json].
 */
class ProfanityListLoader(
    private val configSource: LookupCallback,
    private val json: Json
) : ProfanitySource {

    /**
     * Loads the banned words list.
     *
     * @return A list of banned words/phrases, or the default list if unavailable.
     */
    override suspend operator fun invoke(): List<String> {
        val raw = ClientProvider.create(configSource)
            .lookup
            .resolve("profanity_list")
        val remote: Outcome<BannedWords, ConfigError> = when (raw) {
            is Failure -> raw
            is Success -> try {
                // Decoded with the injected json, so that instance's configuration governs this
                // payload; a throw becomes DecodeError instead of escaping.
                Success(json.decodeFromString(BannedWords.serializer(), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }
        // Both lookup and decode failures reach CacheReader.read with DEFAULT_INSTANCE as the
        // default; only the bannedWords list of the result is returned.
        return CacheReader.read(
            remote,
            default = DEFAULT_INSTANCE
        ).bannedWords
    }
}
