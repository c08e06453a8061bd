/*
 * Starts a purchase for a product with its first offer, or null when it has none. The first
 * transaction from the sync state, if any, is wrapped as the switch mode.
 */
package app.billing

import android.app.Activity
import billing2.ProductMapper
import billing2.Transaction
import app.audio3.SwitchLambda
import app.purchase2.BillingManager
import app.result.Outcome
import app.result.Success

class PurchaseFlow(private val scope: BillingManager, private val launcher: SyncState) {
    suspend fun runPurchase(activity: Activity, product: ProductMapper): Outcome<Transaction> {
        // Switches from the current purchase, if there is one
        val transaction = (launcher() as? Success)?.value.orEmpty().firstOrNull()
        val pricing = product.mapOffers().firstOrNull()
        return scope.launchPurchaseFlow(activity, product, pricing, SwitchLambda(transaction))
    }
}
