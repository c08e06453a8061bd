package start

import app.onboarding.iap.IAPLoaded
import app.onboarding.iap.OnboardingIapViewModel
import app.onboarding.iap.SongLoaded
import app.player4.Loaded
import app.subscription.Subscription
import app.player4.SongPlayerViewModel
import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playlist.SongStatus

/** A first run: the splash opens the onboarding pages, whose Continue walks them to the selection screen, the song screen and the onboarding paywall, whose close leads home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun continueWalksThePagesThenFinishesAndOpensTheSelectionSongAndPaywall() {
        val activity = Screen.launch().activity
        val titles = ArrayList<String>()
        repeat(3) {
            titles += Screen.lines(activity).first()
            Screen.tap(activity, "Continue")
        }
        Screen.idle()
        assertEquals(listOf("AI Image", "AI Video", "AI Text"), titles)
        assertEquals("false", GlobalContext.get().get<FilePreferences>().data.value["show_onboarding"])
        // The selection screen: its moods and styles (the bundled lyrics), Continue off till both are picked.
        assertEquals(listOf("Happy", "Calm", "Energetic", "Pop", "Lo-fi", "Rock", "Continue"), Screen.lines(activity))
        // Its Continue, with a mood and a style picked, opens the song screen, whose view model reads them.
        Screen.tap(activity, "Happy")
        Screen.tap(activity, "Pop")
        Screen.tap(activity, "Continue")
        val song = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] as? SongPlayerViewModel }.single()
        assertEquals("Happy" to "Pop", song.savedStateHandle.get<String>("mood") to song.savedStateHandle.get<String>("style"))
        // The song screen shows the song it picked, plays it, hints at the low volume (Robolectric's is 0)
        // and its Continue opens the onboarding paywall for the same mood and style.
        repeat(100) { if (song.state.value !is Loaded) { Thread.sleep(20); Screen.idle() } }
        val picked = (song.state.value as Loaded).song
        assertEquals(listOf(picked.title, picked.lyrics, "Play", "Turn up the volume to hear the song", "Continue"), Screen.lines(activity))
        Screen.tap(activity, "Play")
        repeat(100) { if ((song.state.value as Loaded).songStatus != SongStatus.PLAYING) { Thread.sleep(20); Screen.idle() } }
        assertEquals("Pause", Screen.lines(activity)[2])
        Screen.tap(activity, "Continue")
        val iap = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] as? OnboardingIapViewModel }.single()
        assertEquals("Happy" to "Pop", iap.handle.get<String>("mood") to iap.handle.get<String>("style"))
        // Its Continue loads the plans, shown with Buy.
        repeat(100) { if (iap.uiState.value !is SongLoaded) { Thread.sleep(20); Screen.idle() } }
        Screen.tap(activity, "Continue")
        repeat(100) { if (iap.uiState.value !is IAPLoaded) { Thread.sleep(20); Screen.idle() } }
        Screen.idle()
        val lines = Screen.lines(activity)
        val plans = (iap.uiState.value as IAPLoaded).plans.map { it as Subscription }
        assertEquals(listOf("Lite WEEKLY", "* Pro WEEKLY", "Buy"), lines.filter { "WEEKLY" in it || it == "Buy" }.map { it.removePrefix("[button] ") })
        // A tap on a plan selects it; the close bar dismisses the paywall and the first run ends at home.
        Screen.tap(activity, "Lite WEEKLY")
        assertEquals(plans[0], (iap.uiState.value as IAPLoaded).selectedSub)
        Screen.tap(activity, "Close")
        Screen.idle()
        assertEquals(listOf("Create", "Songs", "Tracks"), Screen.lines(activity).map { it.removePrefix("[button] ") }.takeLast(3))
    }
}
