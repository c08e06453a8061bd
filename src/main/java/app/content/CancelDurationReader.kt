/*
 * Reads the "cancel_duration" entry through the lookup store with ToIntFunction and passes the
 * fetch result to CacheReader.getOrDefault, with 3 as the default.
 */
package app.content

import app.flow.ToIntFunction
import app.outcome.OutcomeReader as CacheReader
import app.prefs.LookupCallback
import app.purchase2.PurchasesCallback
import app.token.TokenStore

class CancelDurationReader(
    private val store: LookupCallback
) : OfferSource {

    override suspend fun invoke(): Int {
        return CacheReader.getOrDefault(
            TokenStore.fetch(
                PurchasesCallback(store, ToIntFunction),
                "cancel_duration",
            ),
            3,
        )
    }
}
