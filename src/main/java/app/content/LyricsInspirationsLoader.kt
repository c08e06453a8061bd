package app.content

import android.content.Context
import app.client.ClientProvider
import app.errors.ConfigError
import app.errors.DecodeError
import saaz.models.LyricsInspirations
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.prefs.LookupCallback
import kotlinx.serialization.json.Json

/**
 * **LyricsInspirationsLoader**
 *
 * Loads the lyrics inspirations JSON (remote-first, asset fallback).
 *
 * ## Resolution Strategy
 *
 * 1. Try to fetch from the remote config (`lyrics_mode_inspirations`).
 * 2. If the remote value is missing or fails to parse, fall back to the bundled asset
 *    `assets/lyrics_mode_inspirations.json`.
 *
 * @param configSource The remote config lookup callback.
 * @param context Android context used to access bundled assets.
 */
class LyricsInspirationsLoader(
    private val configSource: LookupCallback,
    private val context: Context,
    private val json: Json
) : LyricsSource {

    override suspend operator fun invoke(): LyricsInspirations {
        // 1. Try remote config first (decoded with the injected json)
        val raw = ClientProvider
            .create(configSource)
            .lookup
            .resolve("lyrics_mode_inspirations")
        val remote: Outcome<LyricsInspirations, ConfigError> = when (raw) {
            is Failure -> raw
            is Success -> try {
                Success(json.decodeFromString(LyricsInspirations.serializer(), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }

        // Only a decoded remote value returns early; a lookup failure and a decode failure take
        // the same asset path, and the error itself is discarded.
        if (remote is Success) return remote.value

        // 2. Fallback to bundled asset
        val assetJson = context.assets
            .open("lyrics_mode_inspirations.json")
            .use { it.readBytes().decodeToString() }

        // The asset is read whole as UTF-8 and decoded with the injected json, like the remote
        // value. A missing or malformed asset is not caught and throws to the caller.
        return json.decodeFromString(LyricsInspirations.serializer(), assetJson)
    }
}
