/*
 * Builds OnboardingIapViewModel over a BillingManager whose inner BillingClient is replaced with
 * PricedStore. The other inputs are a lyrics source returning one song and preferences in a temp
 * file. The test then walks the paywall: the song loads, priced plans load on request, a package
 * is picked, and Buy starts a purchase flow that never delivers a purchase. await runs the main
 * looper between checks of uiState. Analytics events are collected in events, to check what Buy
 * reports.
 */
package app.onboarding.iap

import adjust.AdjustPurchaseTracker
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.billing.EntitlementsSerializer
import app.billing.ProductCatalogLoader
import app.billing.PurchaseLauncher
import app.billing.SyncState
import app.config.AnalyticsEvent
import app.content.GenerationCountReset
import app.content.IapConfigLoader
import app.prefs.RemoteConfigLookup
import app.purchase2.BillingManager
import app.services.AppServices
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import datastore.FilePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import onboarding.FlagInitializer
import onboarding.LyricsSource
import onboarding.OnboardingSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playlist.SongStatus

/** The onboarding paywall with its song preview, on the billing stand-in (the user does not pay). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingIapTest {
    /**
     * setupActivity gives a resumed activity, used both by BillingManager and as the host passed
     * with Buy.
     */
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, scope)
    /**
     * The only song the lyrics source returns; the first state must carry it unchanged.
     */
    private val song = OnboardingSong("happy rock", "rock", "happy", "https://songs.example/happy-rock.mp3", "", "")
    private val events = mutableListOf<String>()

    /** The store with prices for the products asked for; a purchase flow still ends unpaid. */
    private class PricedStore(listener: PurchasesUpdatedListener) : BillingClient(listener) {
        // Answers every requested product with OK and one offer. The offer has a single weekly
        // pricing phase at $4.99, given as 4,990,000 micros in USD, and an offer token built from
        // the product id.
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productList.map {
                val phase = ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1W", 0, 1)
                val offer = ProductDetails.SubscriptionOfferDetails(it.productId, null, "token-${it.productId}", ProductDetails.PricingPhases(listOf(phase)))
                ProductDetails(it.productId, it.productType, listOf(offer), null)
            })
    }

    private val billing = BillingManager(activity)
    /**
     * Swaps the private billingClient field by reflection. The new PricedStore takes over the
     * original client's purchases listener, so purchase results still reach BillingManager. As a
     * field initializer placed before viewModel, the swap happens before the view model makes any
     * billing call.
     */
    private val store = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.let { field ->
        PricedStore((field.get(billing) as BillingClient).listener).also { field.set(billing, it) }
    }
    /**
     * Unlike the prompt test's services, this one overrides no value lookup.
     */
    private val remote = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = this@OnboardingIapTest.scope
        override val remoteConfig = FirebaseRemoteConfig()
    }))
    /**
     * SavedStateHandle supplies the mood and style keys the view model reads at creation.
     */
    private val viewModel = OnboardingIapViewModel(
        SavedStateHandle(mapOf("mood" to "happy", "style" to "rock")),
        object : LyricsSource {
            override suspend fun invoke() = listOf(song)
        },
        ProductCatalogLoader(billing), PurchaseLauncher(billing), SyncState(billing), EntitlementsSerializer(prefs),
        GenerationCountReset(prefs),
        object : FlagInitializer {
            // The flag initializer does nothing here.
            override suspend fun invoke() = Unit
        },
        AdjustPurchaseTracker(), IapConfigLoader(remote, Json),
    )

    /**
     * Polls up to 300 rounds, about three seconds: it runs the looper's queued work, checks the
     * state, then sleeps 10 ms. On timeout it throws an AssertionError naming the last state.
     */
    private fun await(done: (UiState) -> Boolean): UiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(10)
        }
        throw AssertionError("state stayed ${viewModel.uiState.value}")
    }

    @Test
    fun theSongAndThePlansShowAndBuyingEndsUnpaid() {
        // The first state is the song at INITIAL status, before any plans are asked for.
        assertEquals(SongLoaded(song, SongStatus.INITIAL), await { it is SongLoaded })
        viewModel.onAction(LoadPlans)
        // Plans load only after LoadPlans, and weekly_professional comes preselected.
        val loaded = await { it is IAPLoaded } as IAPLoaded
        assertEquals(listOf("weekly_basic", "weekly_professional"), loaded.plans.map { (it as app.subscription.Subscription).details.productId })
        assertEquals("weekly_professional", loaded.selectedSub.details.productId)

        // Choosing the first plan moves the selection to weekly_basic before Buy.
        viewModel.onAction(SelectPackage(loaded.plans[0] as app.subscription.Subscription))
        viewModel.onAction(Buy(activity, object : Analytics() {
            override fun onEvent(event: AnalyticsEvent) {
                events += event.name
            }
        }))
        // Runs the main looper for about half a second, so the work started by Buy can reach the
        // store.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("iap_clicked"), events)
        // launchedParams shows that the flow was started on PricedStore. No purchase comes back,
        // so the selection stays weekly_basic and no entitlements are written.
        assertNotNull(store.launchedParams)
        assertEquals("weekly_basic", (viewModel.uiState.value as IAPLoaded).selectedSub.details.productId)
        assertNull(prefs.data.value["entitlements"])
    }
}
