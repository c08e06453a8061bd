/*
 * Flat price record from ProductMapper; the plan, offer, period and recurrence fields stay null
 * for one-time purchases.
 */
package billing2

data class PricingScheme(
    val displayPrice: String,
    val planId: String?,
    val offerToken: String?,
    val offerId: String?,
    val micros: Long,
    val currencyCode: String?,
    val billingPeriod: String?,
    val billingCycleCount: Int?,
    val recurrenceMode: Int?
)
