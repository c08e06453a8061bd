// Stand-in for Play Billing's BillingClient, its builder, listeners and BillingResult: the store as it
// answers an account that has bought nothing. It connects; a product query returns the products asked
// for (ids and types; a subscription with its base plan, no prices are known here); a purchase query returns none; a purchase
// flow opens and ends with the user not paying (USER_CANCELED, no purchase).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

open class BillingClient(val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    var isReady = false
        private set

    open fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    open fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(
            BillingResult(BillingResponseCode.OK),
            params.productList.map { ProductDetails(it.productId, it.productType, if (it.productType == ProductType.SUBS) basePlan(it.productId) else null, null) }
        )

    /** A subscription carries its base plan (id = the product id); no price is known here. */
    private fun basePlan(productId: String) = listOf(ProductDetails.SubscriptionOfferDetails(productId, null, "$productId:base",
        ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("", 0, "", "", 0, 1)))))

    open fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), emptyList())

    /** The params of the last purchase flow launched. */
    var launchedParams: BillingFlowParams? = null
        private set

    /** The flow opens (OK); the user leaves it without paying, reported to the purchases listener. */
    open fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedParams = params
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "The user did not pay"), null)
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}
