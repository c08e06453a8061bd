/*
 * Runs the paywall's and the upgrade screen's view models against a BillingClient subclass that
 * answers product and purchase queries synchronously and can complete a purchase at once.
 * Reflection swaps that subclass into the billing manager's private client field, keeping the
 * manager's own purchase listener, so purchase results flow back through the real manager. The
 * tests share a file-backed preferences store and a list of analytics events. They read the store
 * to check entitlements, the plan layout and the generation count. Each test installs the store
 * before building a view model, then polls the main looper until the expected state appears.
 */
package app.upgrade

import adjust.AdjustPurchaseTracker
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.billing.EntitlementsSerializer
import app.billing.FilterStore
import app.billing.LayoutStore
import app.billing.PlanDetails
import app.billing.ProductCatalogLoader
import app.billing.PurchaseFlow
import app.billing.PurchaseLauncher
import app.billing.SubscriptionPlan
import app.billing.SyncState
import app.config.AnalyticsEvent
import app.content.GenerationCountReset
import app.content.IapConfigLoader
import app.content.IapDismissedReader
import app.content.ProductStateMapper
import app.content.TaskQueue
import app.data2.PlayerController
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.ads.GenerationTracking
import app.content.AudioMarkPlayed
import app.content.ReminderScheduler
import kotlinx.coroutines.flow.flowOf
import saaz.models.Track
import app.player2.SongListRefresher
import app.prefs.RemoteConfigLookup
import app.purchase.BuyAction
import app.purchase.IdleState
import app.purchase.PurchasedState
import app.purchase2.BillingManager
import app.services.AppServices
import app.subscription.SubscriptionViewModel
import billing2.Transaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import datastore.FilePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 13, 14, 15 and 18: the paywall's and the upgrade screen's view models on the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanViewModelsTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The temp file is deleted at once, so the store starts with no file, at a fresh name.
     */
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, scope)
    private val events = mutableListOf<String>()
    private val analytics = object : Analytics() {
        // The parameters' text follows the name, so tests can match values inside it or cut it off
        // at the first brace.
        override fun onEvent(event: AnalyticsEvent) { events += event.name + event.parameters.toString() }
    }
    private fun purchase(product: String, token: String) =
        Purchase("""{"orderId":"GPA.$token","productId":"$product","purchaseToken":"$token","purchaseTime":1}""", "sig")

    /** The store with prices; [current] is the subscription held; with [paid] (test code only) the flow ends paid. */
    private class TestStore(listener: PurchasesUpdatedListener, val current: Purchase?, val paid: Purchase?) : BillingClient(listener) {
        // Answers OK on the calling thread with one product per requested id. Each product has a
        // single offer whose only phase costs 4.99 USD a week: 4,990,000 micros, period P1W.
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productList.map {
                val phase = ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1W", 0, 1)
                ProductDetails(it.productId, it.productType, listOf(ProductDetails.SubscriptionOfferDetails(it.productId, null, "t", ProductDetails.PricingPhases(listOf(phase)))), null)
            })

        override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), if (productType == ProductType.SUBS) listOfNotNull(paid ?: current) else emptyList())

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // Without a paid purchase the base class handles the flow. With one, the listener
            // receives an OK update holding it before this method returns.
            if (paid == null) return super.launchBillingFlow(activity, params)
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(paid))
            return BillingResult(BillingResponseCode.OK)
        }
    }

    private val billing = BillingManager(activity)
    private fun store(current: Purchase? = null, paid: Purchase? = null) =
        BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.let { field ->
            TestStore((field.get(billing) as BillingClient).listener, current, paid).also { field.set(billing, it) }
        }
    private val remote = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = this@PlanViewModelsTest.scope
        override val remoteConfig = FirebaseRemoteConfig()
    }))
    /**
     * The refresher is given an empty track flow.
     */
    private val player = PlayerController(activity, CoroutineScope(Dispatchers.Main), SongListRefresher(analytics, object : ReminderScheduler {
        override fun getAllItems() = flowOf(emptyList<Track>())
    }, AudioMarkPlayed(GenerationTracking().repository)))

    private fun subscriptionViewModel() = SubscriptionViewModel(
        ProductCatalogLoader(billing), PurchaseLauncher(billing), SyncState(billing), EntitlementsSerializer(prefs), ProductStateMapper(),
        IapConfigLoader(remote, Json), SavedStateHandle(mapOf("source" to "download_now")), AdjustPurchaseTracker(),
        GetPlayerAction(player), PlayAction(player), PauseAction(player), GenerationCountReset(prefs), object : TaskQueue {
            override suspend fun invoke(): Any? = null
        }, IapDismissedReader(remote)
    )

    private fun idle(until: () -> Boolean) {
        // After 300 rounds, about three seconds of sleeping, this throws, so a state that never
        // arrives shows up as an assertion error.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun subscribingUnpaidLeavesThePlanFree() = runBlocking {
        store()
        val viewModel = subscriptionViewModel()
        // Waits for the initial load to finish before buying.
        idle { viewModel.uiState.value is IdleState }
        viewModel.handleAction(BuyAction(activity, analytics))
        // The click event and the purchase result event; with no paid purchase the second reports
        // subscription_status=false.
        idle { events.size == 2 }
        assertTrue(events[1], events[1].startsWith("iap_purchased") && "subscription_status=false" in events[1])
        assertTrue(viewModel.uiState.value is IdleState)
        // Nothing was bought, so no entitlements are stored and the layout stays on the free plan.
        assertNull(prefs.data.value["entitlements"])
        assertEquals(SubscriptionPlan.Free, LayoutStore(prefs)().first().plan)
    }

    @Test
    fun subscribingPaidStoresTheEntitlementAndResetsTheGenerationCount() = runBlocking {
        // join waits for the write, so the "0" polled for below can come only from the reset.
        prefs.edit { it["generation_count"] = "4" }.join()
        store(paid = purchase("yearly_basic", "new-token"))
        val viewModel = subscriptionViewModel()
        idle { viewModel.uiState.value is IdleState }
        viewModel.handleAction(BuyAction(activity, analytics))
        // Polls for the count to drop from the preset "4" to "0". The checks below assume purchase
        // handling is done by then.
        idle { prefs.data.value["generation_count"] == "0" }
        assertTrue(viewModel.uiState.value is PurchasedState)
        // Product yearly_basic maps to the Lite plan with a yearly period.
        assertEquals(PlanDetails(SubscriptionPlan.Lite, "yearly"), LayoutStore(prefs)().first())
        assertEquals(listOf("iap_clicked", "iap_purchased", "subscribe_success"), events.map { it.substringBefore('{') })
    }

    @Test
    fun upgradePassesTheOldPurchaseTokenAndReplacementMode() = runBlocking {
        val current = purchase("yearly_basic", "old-token")
        val store = store(current = current)
        // Stores the held purchase as the entitlement, so the view model finds it when it loads.
        EntitlementsSerializer(prefs)(listOf(Transaction(current)))
        val viewModel = UpgradeViewModel(
            ProductCatalogLoader(billing), PurchaseFlow(billing, SyncState(billing)), FilterStore(prefs), SyncState(billing),
            EntitlementsSerializer(prefs), IapConfigLoader(remote, Json), Dispatchers.Unconfined,
            SavedStateHandle(mapOf("source" to "manage_plan")), AdjustPurchaseTracker(),
            GetPlayerAction(player), PlayAction(player), PauseAction(player), GenerationCountReset(prefs)
        )
        idle { viewModel.state.value is app.subscription.state.IdleState }
        val loaded = viewModel.state.value as app.subscription.state.IdleState
        // Only yearly_professional is offered.
        assertEquals(listOf("yearly_professional"), loaded.plans.map { it.details.productId })
        // Runs the launch on the calling thread. With no paid purchase in the store, no purchase
        // update follows.
        PurchaseLaunchJob(viewModel, BuyAction(activity, analytics)).run()
        val update = store.launchedParams!!.subscriptionUpdateParams!!
        assertEquals("old-token", update.oldPurchaseToken)
        // The update names the held purchase's token, so the store replaces that subscription
        // using replacement mode 5.
        assertEquals(5, update.replacementMode)
        // With no purchase result, the state stays exactly as it was loaded.
        assertEquals(loaded, viewModel.state.value)
    }
}
