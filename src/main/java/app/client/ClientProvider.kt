package app.client

import app.errors.ConfigError
import app.errors.MissingValue
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.prefs.LookupCallback
import app.prefs.remoteValue

/** Remote Config lookups through [delegate]. */
class ClientProvider(val delegate: LookupCallback) {
    val lookup = ConfigLookup(delegate)

    companion object {
        fun create(callback: LookupCallback) = ClientProvider(callback)

        fun wrap(callback: LookupCallback) = ClientProvider(callback)
    }
}

class ConfigLookup(private val callback: LookupCallback) {
    /** The value of [key] as text, or a Failure when Remote Config has none. */
    suspend fun resolve(key: String): Outcome<String, ConfigError> =
        callback.remoteValue(key)?.let { Success(it) } ?: Failure(MissingValue(key))
}
