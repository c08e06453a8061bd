// Stand-in for Play Billing's BillingClient, its builder, listeners and BillingResult: the store as it
// answers an account that has bought nothing. It connects; a product query returns the products asked
// for (ids and types; a subscription with its base plan, priced from the store's own product list); a purchase query
// returns none; a purchase flow opens and ends with the user not paying (USER_CANCELED, no purchase).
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

    /** A subscription carries its base plan (id = the product id), at the listed price (none for a product not listed). */
    private fun basePlan(productId: String): List<ProductDetails.SubscriptionOfferDetails> {
        val (micros, period) = productList[productId] ?: (0L to "")
        val price = if (micros == 0L) "" else "$" + java.math.BigDecimal.valueOf(micros, 6).setScale(2)
        return listOf(ProductDetails.SubscriptionOfferDetails(productId, null, "$productId:base",
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, if (micros == 0L) "" else "USD", period, 0, 1)))))
    }

    /** The store's product list: each subscription's price in micros of a US dollar and its billing period. */
    private val productList = mapOf(
        "weekly_basic" to (4_990_000L to "P1W"),
        "weekly_professional" to (7_990_000L to "P1W"),
        "yearly_basic" to (104_990_000L to "P1Y"),
        "yearly_professional" to (149_990_000L to "P1Y"),
    )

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
