package start

import android.app.Activity
import app.billing.SubscriptionPlan
import app.data.LanguageRepository
import app.purchase2.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The home's drawer: the settings (credits, plan), the language screen and the plan's button. */
@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest {
    @After
    fun tearDown() = stopKoin()

    private fun home() = GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }.let { Screen.launch().activity }

    @Test
    fun theDrawerShowsTheCreditsAndPlanPicksALanguageAndOpensThePaywall() {
        val activity = home()
        Screen.tap(activity, "Settings")
        // Today's credits left (the free plan's 3) and the plan; its button and the language button.
        assertEquals(listOf("3", "Free", "Free", "Language"), Screen.lines(activity).takeLast(4))
        Screen.tap(activity, "Language")
        assertEquals(listOf("[icon] Back", "Language", "English", "✓", "Español", "Deutsch"), Screen.lines(activity))
        Screen.tap(activity, "Español")
        assertEquals(listOf("English", "Español", "✓", "Deutsch"), Screen.lines(activity).drop(2))
        assertEquals("es", GlobalContext.get().get<LanguageRepository>().languages.value.code)
        Screen.tap(activity, "Back")
        Screen.tap(activity, "Settings")
        // On the free plan the plan's button opens the paywall, its plans priced by the store.
        Screen.tap(activity, "Free")
        assertTrue(listOf("Get Full Access", "YEARLY", "USD 2").all { it in Screen.lines(activity) })
    }

    /** The store after the user paid (test code alone): a flow ends with the product bought, which the query then returns. */
    private class PaidStore(listener: PurchasesUpdatedListener) : BillingClient(listener) {
        private var bought: Purchase? = null

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val product = params.productDetailsParamsList.first().productDetails.productId
            bought = Purchase("""{"orderId":"GPA.1","productId":"$product","purchaseToken":"token-1","purchaseTime":5}""", "sig")
            listener.onPurchasesUpdated(BillingResult(OK), listOfNotNull(bought))
            return BillingResult(OK)
        }

        override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(BillingResult(OK), if (productType == ProductType.SUBS) listOfNotNull(bought) else emptyList())
    }

    @Test
    fun onAPaidPlanThePlanButtonOpensTheUpgradeScreen() {
        val field = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
        val billing = GlobalContext.get().get<BillingManager>()
        field.set(billing, PaidStore((field.get(billing) as BillingClient).listener))
        val activity = home()
        Screen.tap(activity, "Settings")
        Screen.tap(activity, "Free")
        Screen.tap(activity, "Get Full Access")
        repeat(100) { if (activity.viewModel.uiState.value.subscription == SubscriptionPlan.Free) { Thread.sleep(20); Screen.idle() } }
        // Paid (yearly Lite), the plan's button opens the upgrade screen with the plans to switch to.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        Screen.tap(activity, "Settings")
        assertEquals(listOf("10", "Lite", "yearly", "Lite", "Language"), Screen.lines(activity).takeLast(5))
        Screen.tap(activity, "Lite")
        assertEquals(listOf("[button] * Pro YEARLY USD 2"), Screen.lines(activity))
    }
}
