package app.content

import android.content.Context
import app.client.ClientProvider
import app.errors.ConfigError
import app.errors.DecodeError
import saaz.models.PromptInspirations
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.prefs.LookupCallback
import kotlinx.serialization.json.Json

/**
 * **SimpleInspirationsLoader**
 *
 * Loads the simple prompt inspirations JSON (remote-first, asset fallback).
 *
 * ## Resolution Strategy
 *
 * 1. Attempt remote config lookup for `simple_mode_inspirations`.
 * 2. If missing or invalid, fall back to bundled asset
 *    `assets/simple_mode_inspirations.json`.
 *
 * @param configSource The remote config lookup callback.
 * @param context Android context used to access bundled assets.
 */
class SimpleInspirationsLoader(
    private val configSource: LookupCallback,
    private val context: Context,
    private val json: Json
) : SimpleSource {

    override suspend operator fun invoke(): PromptInspirations {
        // 1. Try remote config first (decoded with the injected json)
        val raw = ClientProvider
            .create(configSource)
            .lookup
            .resolve("simple_mode_inspirations")
        // A lookup Failure passes through unchanged and a decode throw is wrapped as DecodeError,
        // so both causes end as a Failure.
        val remote: Outcome<PromptInspirations, ConfigError> = when (raw) {
            is Failure -> raw
            is Success -> try {
                Success(json.decodeFromString(PromptInspirations.serializer(), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }

        // Any Failure, whatever its cause, falls through to the bundled asset; the error value is
        // not kept or reported.
        if (remote is Success) return remote.value

        // 2. Fallback to bundled asset
        val assetJson = context.assets
            .open("simple_mode_inspirations.json")
            .use { it.readBytes().decodeToString() }

        // Decoded with the injected json, like the remote value. A missing or malformed asset is
        // not caught and throws to the caller.
        return json.decodeFromString(PromptInspirations.serializer(), assetJson)
    }
}
