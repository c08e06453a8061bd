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

        /** [subscriptionUpdateParams] under its R8 name (`K7.c_2`). */
        var b: SubscriptionUpdateParams?
            get() = subscriptionUpdateParams
            set(value) { subscriptionUpdateParams = value }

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

    /**
     * The purchase an upgrade replaces (its token, [d]) and how it is replaced ([b], the replacement
     * mode), under R8's names (`K7.e_2`; its constructor's int selects nothing here).
     */
    class SubscriptionUpdateParams(@Suppress("UNUSED_PARAMETER") unused: Int) {
        @JvmField var d: String? = null
        @JvmField var b = 0

        val oldPurchaseToken get() = d
        val replacementMode get() = b

        /** What the params are made of: [a] the old token, [b] the replacement mode (`K7.f_2`). */
        class Builder {
            @JvmField var a: String? = null
            @JvmField var b = 0
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
