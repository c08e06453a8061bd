/*
 * Resolves the enable_default_voices entry through a client built from the callback and decodes it
 * as a JSON boolean; when either step fails, the result is false.
 */
package app.content

import app.client.ClientProvider
import app.errors.ConfigError
import app.errors.DecodeError
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.prefs.LookupCallback
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Fetches the `enable_default_voices` flag and decodes it as a [Boolean].
 * Any lookup or decode failure yields `false`.
 */
class DefaultVoicesLoader(
    private val configSource: LookupCallback
) : VoicesSource {

    override suspend operator fun invoke(): Boolean {
        val lookup = ClientProvider
            .create(configSource)
            .lookup

        // A lookup Failure passes through unchanged, and any decode exception is wrapped as
        // DecodeError, so both kinds of failure reach one branch below.
        val remote: Outcome<Boolean, ConfigError> = when (val raw = lookup.resolve("enable_default_voices")) {
            is Failure -> raw
            is Success -> try {
                Success(Json.decodeFromString(Boolean.serializer(), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }

        // For example, a raw value of "true" returns true.
        return when (remote) {
            is Success -> remote.value
            is Failure -> false
        }
    }
}
