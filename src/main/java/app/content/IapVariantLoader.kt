package app.content

import app.outcome.OutcomeReader as CacheReader
import app.prefs.LookupCallback

/**
 * **IapVariantLoader**
 *
 * Loads the monetization variant identifier from the config source under the key `iap_variant`,
 * falling back to `"v1"`.
 *
 * @see IapVariantSource For the contract this implementation fulfills.
 */
class IapVariantLoader(
    private val configSource: LookupCallback
) : IapVariantSource {

    override suspend operator fun invoke(): String {
        // Resolves on configSource directly, not through ClientProvider, and returns the raw
        // string undecoded; any failure yields "v1".
        return CacheReader.read(configSource.resolve("iap_variant"), default = "v1")
    }
}
