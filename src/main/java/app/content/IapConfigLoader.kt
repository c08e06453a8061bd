package app.content

import app.client.ClientProvider
import app.data.IapConfigs
import app.errors.ConfigError
import app.errors.DecodeError
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.outcome.OutcomeReader as CacheReader
import app.prefs.LookupCallback
import kotlinx.serialization.json.Json

/**
 * **IapConfigLoader**
 *
 * Fetches product metadata from the config source under the key `iap_configs` and decodes it
 * into [IapConfigs].
 *
 * ## Behavior
 *
 *  - Any failure (lookup error, decode error) results in
 *    [CacheReader.readOrNull] returning `null`, and a default [IapConfigs] is returned.
 *
 * ## Notes
 *
 *  - Uses a shared [Json] instance for decoding.
 */
class IapConfigLoader(
    private val configSource: LookupCallback,
    private val json: Json
) : IapConfigsSource {

    override suspend operator fun invoke(): IapConfigs {
        val raw = ClientProvider.create(configSource)
            .lookup
            .resolve("iap_configs")
        val result: Outcome<IapConfigs, ConfigError> = when (raw) {
            is Failure -> raw
            is Success -> try {
                // This decode is the only step here that can throw; catching it puts a malformed
                // payload on the same Failure path as a lookup error.
                Success(json.decodeFromString(IapConfigs.serializer(), raw.value))
            } catch (e: Throwable) {
                Failure(DecodeError(e))
            }
        }
        // readOrNull gives null for a Failure, and IapConfigs() then supplies the no-argument
        // default, so callers always receive a config object.
        return CacheReader.readOrNull(result) ?: IapConfigs()
    }
}
