package app.prefs

import analytics.events.Failure
import analytics.events.Outcome
import analytics.events.Success
import app.token.ValueRequest

/** A typed Remote Config value: the text of the key, read by [decode]. */
class RemoteValueRequest<T>(private val callback: LookupCallback, private val decode: (Any?) -> Any?) : ValueRequest<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun read(key: String): Outcome<T> {
        val text = callback.remoteValue(key) ?: return Failure(app.errors.MissingValue(key))
        return try {
            Success(decode(text) as T)
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
