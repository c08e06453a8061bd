/*
 * Resolves "share_screen_thumbs" through the lookup store and decodes it as a Thumbnail list. If
 * that fails, it reads the bundled "share_screen_thumbs.json" asset instead, then passes the list
 * to EventParameterBuilder.fromItems.
 */
package app.content

import android.content.Context
import app.client.ClientProvider
import app.errors.WrappedError
import app.events.EventParameterBuilder
import app.prefs.LookupCallback
import app.result.Failure
import app.result.Success
import entities.Thumbnail
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ShareThumbsLoader(
    private val store: LookupCallback,
    private val context: Context,
    private val json: Json
) : OfferCallback {

    override suspend fun invoke(): List<Thumbnail> {
        val client = ClientProvider.wrap(store)
        val key = "share_screen_thumbs"

        // A lookup Failure passes through as is, so it reaches the asset fallback below.
        val decoded = when (val lookup = (client.delegate as LookupCallback).resolve(key)) {
            is Failure -> lookup
            is Success -> try {
                Success(json.decodeFromString<List<Thumbnail>>(lookup.value))
            } catch (e: Throwable) {
                // Catching Throwable turns any decode error into a Failure for the fallback;
                // errors while reading the asset are not caught.
                Failure(WrappedError(e))
            }
        }

        // Falls back to the bundled asset when the stored value is missing or can't be decoded.
        val cached = when (decoded) {
            is Success -> decoded.value
            is Failure -> context.assets.open("$key.json").use { stream ->
                json.decodeFromString<List<Thumbnail>>(
                    stream.readBytes().decodeToString()
                )
            }
        }

        return EventParameterBuilder.fromItems(cached)
    }

}
