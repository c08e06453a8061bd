/*
 * Checks that ProductMapper turns a billing ProductDetails into a flat list of PricingScheme
 * values. An "inapp" product yields its single one-time offer, a "subs" product yields one scheme
 * per pricing phase of each subscription offer, and a product of any other type yields none. The
 * helpers fix every phase's micros, currency and period, so the tests tell schemes apart by
 * display price, plan id and offer token.
 */
package billing2

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductMapperTest {
    /**
     * Every phase gets 1_990_000 micros, USD and P1W, and the last two arguments are fixed as
     * well, so only the display string differs between phases.
     */
    private fun phase(price: String) = PricingPhase(price, 1_990_000L, "USD", "P1W", 2, 1)

    private fun offer(plan: String, token: String, vararg phases: PricingPhase) =
        SubscriptionOfferDetails(plan, null, token, PricingPhases(phases.toList()))

    @Test
    fun inappGivesOneTimeSchemeWithoutPlanFields() {
        val details = ProductDetails("coins", "inapp", null, OneTimePurchaseOfferDetails("$4.99", 4_990_000L, "USD"))
        // Only the one-time offer's display price, micros and currency are filled in; every other
        // field of the expected scheme is null.
        val expected = PricingScheme("$4.99", null, null, null, 4_990_000L, "USD", null, null, null)
        assertEquals(listOf(expected), ProductMapper(details).mapOffers())
        // An in-app product with a null one-time offer maps to an empty list, not to a list
        // holding a null entry.
        assertEquals(emptyList<PricingScheme>(), ProductMapper(ProductDetails("coins", "inapp", null, null)).mapOffers())
    }

    @Test
    fun subscriptionExpandsEachOfferPerPhase() {
        val details = ProductDetails(
            "weekly", "subs",
            listOf(offer("base", "t1", phase("free"), phase("$1.99")), offer("other", "t2", phase("$2.99"))),
            null,
        )
        // Offers flatten in order: "base" contributes two phases and "other" one, giving three
        // schemes. Each scheme is tagged with its own offer's plan id and token.
        val schemes = ProductMapper(details).mapOffers()
        assertEquals(listOf("free", "$1.99", "$2.99"), schemes.map { it.displayPrice })
        assertEquals(listOf("base", "base", "other"), schemes.map { it.planId })
        assertEquals(listOf("t1", "t1", "t2"), schemes.map { it.offerToken })
        assertEquals("P1W", schemes[0].billingPeriod)
    }

    @Test
    fun otherTypeWithoutOffersGivesNoSchemes() {
        // The one-time offer is present here but ignored, because the product type is not "inapp".
        val details = ProductDetails("x", "unknown", null, OneTimePurchaseOfferDetails("$1", 1L, "USD"))
        assertEquals(emptyList<PricingScheme>(), ProductMapper(details).mapOffers())
    }
}
