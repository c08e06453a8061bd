/*
 * Turns a billing product's offers into a flat list of PricingScheme values. The product type
 * first picks a wrapper, OneTimePurchase for in-app products and Subscriptions for any other type.
 * Each wrapper's entries are then copied field by field.
 */
package billing2

import com.android.billingclient.api.ProductDetails

class ProductMapper(val details: ProductDetails) {

    /**
     * With given product details, sometimes it might contain one-time purchase offers,
     * and sometimes it might contain subscription offers.
     * @return List of [PricingScheme] with original values (just converts View to Data).
     */
    fun mapOffers(): List<PricingScheme> {
        // "inapp" is the billing library's in-app product type. listOfNotNull gives an empty list
        // when oneTimeOffer() returns null, and a null subscription list also becomes empty, so
        // either path can yield no schemes.
        val offers = when (details.productType) {
            "inapp" ->
                OneTimePurchase(listOfNotNull(details.oneTimeOffer()))
            else ->
                Subscriptions(details.subscriptionOfferDetails ?: emptyList())
        }
        // Each subscription offer yields one scheme per pricing phase, flattened in order. For
        // example, offers with 2 and 1 phases give 3 schemes, and the first two share the first
        // offer's planId and offerToken.
        val schemes = when (offers) {
            is Subscriptions ->
                offers.offers.map { offer ->
                    offer.pricingPhases.pricingPhaseList.map {
                        PricingScheme(
                            displayPrice = it.formattedPrice,
                            planId = offer.planId,
                            offerToken = offer.offerToken,
                            offerId = offer.offerId,
                            micros = it.priceAmountMicros,
                            currencyCode = it.priceCurrencyCode,
                            billingPeriod = it.billingPeriod,
                            billingCycleCount = it.billingCycleCount,
                            recurrenceMode = it.recurrenceMode
                        )
                    }
                }.flatten()
            is OneTimePurchase ->
                offers.details.map {
                    PricingScheme(
                        displayPrice = it.formattedPrice,
                        planId = null,
                        offerToken = null,
                        offerId = null,
                        micros = it.priceAmountMicros,
                        currencyCode = it.priceCurrencyCode,
                        billingPeriod = null,
                        billingCycleCount = null,
                        recurrenceMode = null
                    )
                }
            else -> throw NoWhenBranchMatchedException()
        }
        return schemes
    }
}
