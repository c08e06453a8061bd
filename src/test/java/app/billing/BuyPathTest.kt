/*
 * Runs the paywall's buy path against fake billing stores. PurchaseLauncher starts the flow, and
 * only on success does SyncState read the store's subscriptions; after that, Adjust tracks the
 * purchase, the entitlements are stored and the generation count is reset. The tests cover a
 * cancelled flow that changes nothing, a paid flow that stores the entitlement and zeroes the
 * count, and an upgrade whose flow parameters carry the old purchase token. BillingManager's
 * private client is swapped by reflection for stores that answer as each test needs.
 */
package app.billing

import adjust.AdjustPurchaseTracker
import android.app.Activity
import android.app.Application
import app.content.GenerationCountReset
import app.purchase2.BillingManager
import app.result.Failure
import app.result.Outcome
import app.result.Success
import billing2.ProductMapper
import billing2.Transaction
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import datastore.FilePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.PaymentError

/** The buy path (launcher, billing, sync, Adjust, entitlements, generation-count reset) in the paywall's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyPathTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))
    /**
     * One yearly offer with one pricing phase; 104_990_000 is 104.99 in millionths, the amount
     * passed to Adjust below.
     */
    private val product = ProductMapper(ProductDetails("yearly_professional", "subs", listOf(
        SubscriptionOfferDetails("yearly", null, "offer-1", PricingPhases(listOf(PricingPhase("$104.99", 104_990_000, "USD", "P1Y", 0, 1))))
    ), null))

    /** What the paywall does on Buy: launch, then on success sync, track, store and reset. */
    private suspend fun buy(billing: BillingManager): Outcome<Transaction> {
        // The launch outcome is returned as is, even when the sync after it fails.
        val outcome = PurchaseLauncher(billing)(activity, product)
        if (outcome is Success) {
            // A failed sync skips tracking, storing and the reset, so the count keeps its old
            // value.
            val synced = SyncState(billing)()
            if (synced is Success) {
                AdjustPurchaseTracker.trackPurchase(outcome.value.orderId, outcome.value.purchaseToken2, product.details.productId, 104.99, "USD")
                EntitlementsSerializer(prefs)(synced.value)
                GenerationCountReset(prefs).resetGenerationCount()
            }
        }
        return outcome
    }

    /** The store after the user paid: the flow ends with [purchase], which the subscriptions query then returns. */
    private class PaidStore(listener: PurchasesUpdatedListener, private val purchase: Purchase) : BillingClient(listener) {
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // The listener hears about the purchase before launchBillingFlow returns, so the flow
            // finishes synchronously.
            listener.onPurchasesUpdated(BillingResult(OK), listOf(purchase))
            return BillingResult(OK)
        }

        /**
         * Only the subscriptions query sees the purchase; other product types get an empty list.
         */
        override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(BillingResult(OK), if (productType == ProductType.SUBS) listOf(purchase) else emptyList())
    }

    @Test
    fun unpaidPurchaseStoresNoEntitlementAndResetsNothing() = runBlocking {
        // join makes sure the count is stored before buying, so the test can tell whether it was
        // reset.
        prefs.edit { it["generation_count"] = "4" }.join()
        // The unmodified client's flow ends with USER_CANCELED, so nothing after the launch runs.
        val outcome = buy(BillingManager(activity))
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, ((outcome as Failure).value as PaymentError).code)
        assertNull(prefs.data.value["entitlements"])
        assertEquals("4", prefs.data.value["generation_count"])
        assertEquals(SubscriptionPlan.Free, LayoutStore(prefs)().first().plan)
    }

    @Test
    fun paidPurchaseStoresTheEntitlementAndResetsTheGenerationCount() = runBlocking {
        prefs.edit { it["generation_count"] = "4" }.join()
        val billing = BillingManager(activity)
        // The private field is made accessible so the test can swap in its own client.
        val field = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
        val json = """{"orderId":"GPA.1","productId":"yearly_professional","purchaseToken":"token-1","purchaseTime":5}"""
        // The new store keeps the original listener, so its purchase update reaches this
        // BillingManager.
        field.set(billing, PaidStore((field.get(billing) as BillingClient).listener, Purchase(json, "sig")))
        assertEquals("GPA.1", (buy(billing) as Success).value.orderId)
        assertTrue(prefs.data.value["entitlements"]!!.contains("token-1"))
        assertEquals("0", prefs.data.value["generation_count"])
        // The stored yearly_professional entitlement must be read back as Pro with "yearly".
        assertEquals(PlanDetails(SubscriptionPlan.Pro, "yearly"), LayoutStore(prefs)().first())
        // The last event Adjust tracked must carry the new purchase token.
        assertEquals("token-1", Adjust.trackedEvents.last().purchaseToken)
    }

    /** The store of a subscriber to [current]: the subscriptions query returns it; a new flow still ends unpaid. */
    private class SubscribedStore(listener: PurchasesUpdatedListener, private val current: Purchase) : BillingClient(listener) {
        override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(BillingResult(OK), if (productType == ProductType.SUBS) listOf(current) else emptyList())
    }

    @Test
    fun upgradePassesTheOldPurchaseTokenAndReplacementMode() = runBlocking {
        val billing = BillingManager(activity)
        val field = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
        val json = """{"orderId":"GPA.0","productId":"yearly_basic","purchaseToken":"old-token","purchaseTime":1}"""
        val store = SubscribedStore((field.get(billing) as BillingClient).listener, Purchase(json, "sig"))
        field.set(billing, store)
        // runPurchase is expected to find the current yearly_basic subscription through the query
        // and pass its token into the flow, which still ends cancelled.
        val outcome = PurchaseFlow(billing, SyncState(billing)).runPurchase(activity, product)
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, ((outcome as Failure).value as PaymentError).code)
        // The parameters given to the launch must carry subscription update data that names the
        // old token.
        val update = store.launchedParams!!.subscriptionUpdateParams!!
        assertEquals("old-token", update.oldPurchaseToken)
        assertEquals(5, update.replacementMode)
    }
}
