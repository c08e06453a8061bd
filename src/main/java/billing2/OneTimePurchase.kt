package billing2

import billing.OneTimeOffer

/**
 * Holds at most one offer, since ProductMapper builds it with listOfNotNull.
 */
internal data class OneTimePurchase(val details: List<OneTimeOffer>)
