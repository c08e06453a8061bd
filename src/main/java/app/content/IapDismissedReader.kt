/*
 * Reads the iap_dismissable flag through TokenStore and answers true when the read fails.
 */
package app.content

import app.prefs.LookupCallback
import app.token.TokenStore

class IapDismissedReader(
    private val dataStore: LookupCallback
) : IapDismissibleCheck {
    override suspend fun invoke(): Boolean {
        val result = TokenStore.readValue(IapDismissedRequest(dataStore, app.analytics.Flags), "iap_dismissable")
        return result.getOrDefault(true)
    }
}
