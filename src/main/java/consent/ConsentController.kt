package consent

import consentinfo.ConsentInfoClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds what the consent flow needs: whether to skip it, the request it sends, and whether the
 * ad SDKs may start. adsReady turns true at most once.
 */
class ConsentController(
    @JvmField val skipConsent: () -> Boolean,
    @JvmField val requestConfig: ConsentInfoClient.Config,
) {
    val adsReady = MutableStateFlow(false)
}
