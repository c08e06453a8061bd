package start

import app.billing.SubscriptionPlan
import app.connection.ConnectionState
import app.content.UserCredits
import app.core.MainState
import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app from its launch through the screens, as the root's navigation joins them. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theRootStateHoldsThePlanTheConnectionAndTodaysCredits() {
        val activity = Screen.launch().activity
        // A new user: the Free plan, whose daily limit is 3 generations (app_configs_v4), none used yet.
        assertEquals(MainState(SubscriptionPlan.Free, ConnectionState.CONNECTED, UserCredits(0, 3, 3)), activity.viewModel.uiState.value)
    }

    @Test
    fun afterTheOnboardingTheSplashOpensHomeWithItsTabs() {
        GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val activity = Screen.launch().activity
        assertEquals(listOf("Create", "Songs", "Tracks"), Screen.lines(activity).map { it.removePrefix("[button] ") }.takeLast(3))
        // The bar's Tracks tab opens the tracks screen (its view model made from Koin) under the same bar.
        Screen.tap(activity, "Tracks")
        assertEquals(listOf("Songs", "Tracks"), Screen.lines(activity).map { it.removePrefix("[button] ") })
    }

    @Test
    fun theSongsTabTakesAPromptAndCreateAsksForARatingFirst() {
        GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val activity = Screen.launch().activity
        Screen.type(activity, "a happy song about rain")
        Screen.tap(activity, "Create")
        assertTrue("[field] a happy song about rain" in Screen.lines(activity))
        assertTrue("Rate" in Screen.lines(activity).map { it.removePrefix("[button] ") })
    }
}
