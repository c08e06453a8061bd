package start

import app.billing.SubscriptionPlan
import app.purchase.PurchaseStateWithPlans
import app.purchase2.BillingManager
import app.subscription.SubscriptionViewModel
import com.android.billingclient.api.BillingClient
import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The plans from the home screen, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class PlansJourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPremiumStyleOpensThePaywallWhoseBuyTheStoreAnswersUnpaid() {
        GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val activity = Screen.launch().activity
        // Jazz is a premium style (music_styles_v2): without access its chip opens the paywall.
        Screen.tap(activity, "Jazz")
        val paywall = activity.viewModelStore["subscription_screen/genre_premium"] as SubscriptionViewModel
        val state = paywall.uiState.value as PurchaseStateWithPlans
        assertEquals(listOf("WEEKLY_LITE", "YEARLY_LITE"), state.plans.map { it.type.name })
        // The paywall shows its plans (reversed, by period); its own purchase button opens the store's flow.
        assertEquals(listOf("YEARLY", "WEEKLY"), Screen.lines(activity).filter { it == "YEARLY" || it == "WEEKLY" })
        Screen.tap(activity, "Get Full Access")
        val store = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .get(GlobalContext.get().get<BillingManager>()) as BillingClient
        assertNotNull(store.launchedParams)
        assertEquals(state.plans, (paywall.uiState.value as PurchaseStateWithPlans).plans)
        assertEquals(SubscriptionPlan.Free, activity.viewModel.uiState.value.subscription)
    }
}
