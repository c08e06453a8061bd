/*
 * Asks billing for the four known subscription packages and turns each returned product into a
 * Subscription. Each one carries a price label, a package lookup, a plan tier and a package type.
 * A failed query is passed back unchanged, and a success is wrapped as an immutable list.
 */
package app.billing

import app.purchase2.BillingManager
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.subscription.lookup.PackageLookup
import app.subscription.model.PackageType
import app.subscription.model.PlanType
import app.subscription.Subscription
import kotlinx.collections.immutable.toImmutableList

class ProductCatalogLoader(private val scope: BillingManager) {
    suspend fun loadProducts(): Outcome<List<Subscription>> {
        val ids = listOf(
            PackageType.WEEKLY_LITE.toProductQuery(),
            PackageType.WEEKLY_PRO.toProductQuery(),
            PackageType.YEARLY_LITE.toProductQuery(),
            PackageType.YEARLY_PRO.toProductQuery()
        )
        return when (val outcome = scope.queryProductDetails(ids)) {
            is Success -> {
                // Products are mapped in order. A product id outside the four packages throws,
                // which aborts the whole load instead of skipping that product.
                val subscriptions = outcome.value.map { product ->
                    val pricing = lf.m.j0(product.mapOffers())
                    // Whole currency units spread over 52 weeks
                    val regularPrice = (pricing.micros / 1_000_000) / 52
                    // Every step is integer division. For example, 52,990,000 micros gives 52
                    // whole units, and 52 / 52 gives 1, so the label is the currency code followed
                    // by " 1", with no decimals.
                    val formattedPrice = pricing.currencyCode + " " + regularPrice
                    val type = when (val productId = product.details.productId) {
                        PackageType.WEEKLY_LITE.id -> PackageType.WEEKLY_LITE
                        PackageType.WEEKLY_PRO.id -> PackageType.WEEKLY_PRO
                        PackageType.YEARLY_LITE.id -> PackageType.YEARLY_LITE
                        PackageType.YEARLY_PRO.id -> PackageType.YEARLY_PRO
                        else -> throw IllegalArgumentException("Unknown purchase package id: $productId")
                    }
                    // The tier depends only on the "basic" check against the product id; any id
                    // that fails it is Professional, whether weekly or yearly.
                    val planType =
                        if (Hf.r.j0("basic", product.details.productId)) PlanType.Lite else PlanType.Professional
                    val lookupType = PackageLookup.forProductId(product.details.productId)
                    Subscription(product, formattedPrice, lookupType, planType, type)
                }
                Success(subscriptions.toImmutableList())
            }

            is Failure -> outcome
        }
    }
}
