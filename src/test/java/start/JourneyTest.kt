package start

import app.billing.SubscriptionPlan
import app.connection.ConnectionState
import app.content.UserCredits
import app.core.MainState
import datastore.FilePreferences
import org.junit.After
import backend.LoopbackBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertEquals(listOf("[icon] Settings", "Songs", "Tracks"), Screen.lines(activity).map { it.removePrefix("[button] ") })
    }

    @Test
    fun aPromptCreatedAfterTheRatingReachesTheBackendAndShowsInTracks() {
        val backend = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }
        GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val activity = Screen.launch().activity
        Screen.type(activity, "a slow song about winter trains")
        Screen.tap(activity, "Create")
        // The rate rule reads and writes the stored status off the main thread.
        repeat(100) { if ("Rate" !in Screen.lines(activity)) { Thread.sleep(20); Screen.idle() } }
        Screen.tap(activity, "Rate")
        assertFalse("Rate" in Screen.lines(activity))
        Screen.tap(activity, "Create")
        repeat(200) { if (backend.jobs.isEmpty()) { Thread.sleep(20); Screen.idle() } }
        assertEquals("a slow song about winter trains", backend.jobs.values.single().form["lyrics"])
        // The day's first song counts: the recorder writes the count, then the day; the credits follow.
        val prefs = GlobalContext.get().get<FilePreferences>()
        repeat(100) { if (prefs.data.value["timestamp"] == null) { Thread.sleep(20); Screen.idle() } }
        assertEquals(UserCredits(1, 3, 3), activity.viewModel.uiState.value.userCredits)
        Screen.tap(activity, "Tracks")
        assertEquals(listOf("a slow song about winter trains", "In process"), Screen.lines(activity).drop(1).take(2))
        backend.close()
        System.clearProperty("backend.url")
    }
}
