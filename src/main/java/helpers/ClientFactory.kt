package helpers

import app.prefs.LookupCallback
import app.prefs.remoteValue
import result.Failure
import result.Outcome
import result.Success

/** Reads Remote Config values as text for the onboarding loaders. */
class RemoteConfigClient(private val lookup: LookupCallback) {
    /** The value of [key], or a Failure when Remote Config has none. */
    suspend fun getString(key: String): Outcome<String> =
        lookup.remoteValue(key)?.let { Success(it) } ?: Failure(NoSuchElementException("No remote value for $key"))
}

class ClientHolder(val client: RemoteConfigClient)

fun clientFactory(lookup: LookupCallback): ClientHolder = ClientHolder(RemoteConfigClient(lookup))
