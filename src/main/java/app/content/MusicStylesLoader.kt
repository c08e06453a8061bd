package app.content

import android.content.Context
import app.client.ClientProvider
import app.collections.toReadOnlyList
import app.errors.ConfigError
import app.errors.DecodeError
import saaz.models.Style
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.prefs.LookupCallback
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * **MusicStylesLoader**
 *
 * Loads music styles from JSON using a two-tier strategy:
 *
 *  1. **Remote-first:** Try remote config lookup (`music_styles_v2`) and decode if present.
 *  2. **Asset fallback:** If remote is missing/fails, load bundled `assets/music_styles_v2.json`.
 */
class MusicStylesLoader(
    private val configSource: LookupCallback,
    private val context: Context,
    private val json: Json
) : MusicStylesSource, UserSessionStore {

    override suspend operator fun invoke(): List<Style> {
        // 1. Try remote config first (decoded with the injected json)
        val raw = ClientProvider
            .create(configSource)
            .lookup
            .resolve("music_styles_v2")
        val remote: Outcome<List<Style>, ConfigError> = when (raw) {
            is Failure -> raw
            is Success -> try {
                // The value must be a top-level JSON array of Style objects; a wrapping object or
                // one malformed element fails the whole list and sends it to the asset.
                Success(json.decodeFromString(ListSerializer(Style.serializer()), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }

        // Both return paths pass through toReadOnlyList, so callers get the same wrapping whether
        // styles came from remote or from the asset.
        if (remote is Success) return remote.value.toReadOnlyList()

        // 2. Fallback to bundled asset
        val assetJson = context.assets
            .open("music_styles_v2.json")
            .use { it.readBytes().decodeToString() }

        // Unlike the remote branch, errors opening or decoding the bundled asset are not caught
        // here and reach the caller.
        return json.decodeFromString(ListSerializer(Style.serializer()), assetJson).toReadOnlyList()
    }
}
