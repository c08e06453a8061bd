// Stand-in for Play Billing's BillingFlowParams (with ProductDetailsParams and SubscriptionUpdateParams):
// what a purchase flow is asked to buy, and for an upgrade the purchase it replaces.
package com.android.billingclient.api

class BillingFlowParams(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val subscriptionUpdateParams: SubscriptionUpdateParams?,
) {
    class Builder {
        private var products = emptyList<ProductDetailsParams>()
        var subscriptionUpdateParams: SubscriptionUpdateParams? = null

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { products = list }

        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = apply { subscriptionUpdateParams = params }

        fun build() = BillingFlowParams(products, subscriptionUpdateParams)
    }

    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var offerToken: String? = null

            fun setProductDetails(details: ProductDetails) = apply { this.details = details }

            fun setOfferToken(token: String) = apply { offerToken = token }

            fun build() = ProductDetailsParams(checkNotNull(details) { "ProductDetails is required" }, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    /** The purchase an upgrade replaces (its token) and how it is replaced. */
    class SubscriptionUpdateParams(val oldPurchaseToken: String?, val replacementMode: Int)

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
