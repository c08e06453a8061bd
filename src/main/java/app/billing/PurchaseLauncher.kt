/*
 * Starts a purchase that is always new, never a switch, using the product's first offer, or null
 * when it has none.
 */
package app.billing

import android.app.Activity
import billing2.ProductMapper
import billing2.Transaction
import com.android.billingclient.api.ProductDetails
import app.purchase2.BillingManager
import app.purchase2.PurchaseMode
import app.result.Outcome

class PurchaseLauncher(private val scope: BillingManager) {
    suspend operator fun invoke(activity: Activity, product: ProductMapper): Outcome<Transaction> {
        val pricing = product.mapOffers().firstOrNull()
        return scope.launchPurchaseFlow(activity, product, pricing, PurchaseMode.New)
    }

    /**
     * This overload takes raw billing ProductDetails, wraps them in ProductMapper and uses the
     * same path.
     */
    suspend operator fun invoke(activity: Activity, details: ProductDetails) = invoke(activity, ProductMapper(details))
}
