package billing2

import com.android.billingclient.api.ProductDetails

/** The one-time offer of an in-app product; null when the product has none. */
internal fun ProductDetails.oneTimeOffer(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

/** The base plan an offer belongs to. */
internal val ProductDetails.SubscriptionOfferDetails.planId: String
    get() = basePlanId
