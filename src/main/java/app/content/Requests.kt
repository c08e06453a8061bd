package app.content

import analytics.events.Failure
import analytics.events.Outcome
import analytics.events.Success
import app.analytics.Flags
import app.prefs.LookupCallback
import app.prefs.RemoteValueRequest
import app.prefs.remoteValue
import app.token.ValueRequest
import datastore.FilePreferences
import storage.PreferenceStore
import storage.StoredValues

/** Values of the preferences store read with [read] and written with [write]. */
fun GenerationRequest(preferences: FilePreferences, read: (Any?) -> Any?, write: (Any?) -> Any?): ValueRequest<Any?> =
    StoredValues(PreferenceStore<Any?>(preferences, write, read))

/** A Boolean Remote Config flag. */
fun IapDismissedRequest(callback: LookupCallback, decode: Flags): ValueRequest<Boolean> = RemoteValueRequest(callback, decode)

/** Remote Config values as text, through a lookup callback. */
class LookupRequest(val callback: RemoteText)

class RemoteText(private val lookup: LookupCallback) {
    suspend fun resolve(key: String): Outcome<String> =
        lookup.remoteValue(key)?.let { Success(it) } ?: Failure(app.errors.MissingValue(key))
}

fun lookupRequest(lookup: LookupCallback) = LookupRequest(RemoteText(lookup))

/** The Remote Config value of [key] as text; a Failure when it has none. */
suspend fun LookupCallback.resolve(key: String): app.result.Outcome<String> =
    remoteValue(key)?.let { app.result.Outcome.Success(it) } ?: app.result.Outcome.Failure(app.errors.MissingValue(key))
