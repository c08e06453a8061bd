package start

import app.player4.SongPlayerViewModel
import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A first run: the splash opens the onboarding pages, whose Continue walks them to the selection screen and on to the song screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun continueWalksThePagesThenFinishesAndOpensTheSelection() {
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
    }
}
