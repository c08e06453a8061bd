/*
 * Holds a product's one-time purchase offers for ProductMapper to turn into pricing schemes.
 */
package billing2

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails as OneTimeOffer

internal data class OneTimePurchase(val details: List<OneTimeOffer>)
