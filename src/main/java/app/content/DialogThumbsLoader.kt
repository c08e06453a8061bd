/*
 * Loads the dialog thumbnails from the JSON string stored under "dialog_thumbs" in the lookup
 * store. It falls back to the bundled "dialog_thumbs.json" asset when the lookup fails or the
 * stored text doesn't decode. The result is returned as an immutable list.
 */
package app.content

import android.content.Context
import app.collections.toImmutable
import app.errors.DataError
import app.errors.DecodeError
import app.wrappers.Outcome
import app.prefs.LookupCallback
import app.wrappers.wrap
import entities.Thumbnail
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DialogThumbsLoader(
    val dataStore: LookupCallback,
    val context: Context,
    val json: Json
) : DialogThumbsSource {
    override suspend fun loadThumbs(): List<Thumbnail> {
        val remote: Outcome<DataError, List<Thumbnail>> =
            when (val stored = dataStore.wrap().inner.lookup("dialog_thumbs")) {
                is Outcome.Failure -> stored
                is Outcome.Success -> {
                    // Any exception from decoding becomes a DecodeError, so both failure branches
                    // share the DataError type of remote.
                    val decoded: Outcome<Throwable, List<Thumbnail>> = try {
                        Outcome.Success(json.decodeFromString(ListSerializer(Thumbnail.serializer()), stored.value))
                    } catch (e: Throwable) {
                        Outcome.Failure(e)
                    }
                    when (decoded) {
                        is Outcome.Success -> decoded
                        is Outcome.Failure -> Outcome.Failure(DecodeError(decoded.value))
                    }
                }
            }
        // Errors from opening or decoding the asset are not caught here and propagate to the
        // caller.
        val thumbs = when (remote) {
            is Outcome.Success -> remote.value
            // The bundled asset is used whenever the stored copy can't be used
            is Outcome.Failure -> context.assets.open("dialog_thumbs.json").use { stream ->
                json.decodeFromString(ListSerializer(Thumbnail.serializer()), stream.readBytes().decodeToString())
            }
        }
        return thumbs.toImmutable()
    }
}
