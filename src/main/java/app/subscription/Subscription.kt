package app.subscription

import app.plans.PlanPeriod
import app.subscription.model.PackageType
import app.subscription.model.PlanType
import billing2.ProductMapper
import com.android.billingclient.api.ProductDetails

/** A subscription the paywall offers: the store's product, its weekly price text, period, tier and package. */
data class Subscription(
    val details: ProductDetails,
    val price: String,
    val planPeriod: PlanPeriod,
    val tier: PlanType,
    val type: PackageType,
) {
    val product get() = ProductMapper(details)

    /** The tier, as the paywall names it. */
    val plan get() = tier

    /** The period, as the paywall's plan cards name it. */
    val kind get() = planPeriod

    /** The price, as the paywall's plan cards read it. */
    val offers get() = Offers(listOf(Price(price)))

    class Offers(val prices: List<Price>)

    class Price(val formattedPrice: String)
}
