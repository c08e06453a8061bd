package start

import datastore.FilePreferences
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun afterTheOnboardingTheSplashOpensHomeWithItsTabs() {
        GlobalContext.get().get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val activity = Screen.launch().activity
        assertEquals(listOf("Songs", "Tracks"), Screen.lines(activity).map { it.removePrefix("[button] ") })
    }
}
