/*
 * Checks the onboarding view models: finishing either the video or the audio page stores "false"
 * under show_onboarding. Picking the second page and unmuting change only those fields of the
 * video page's state.
 */
package app.audio.ui

import ai.prinolix.musicly.R
import android.app.Application
import android.os.Looper
import datastore.FilePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingFlagInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intro pages' mute and page picks, and finishing onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))

    /**
     * Idles the main looper first, so a write posted there has run before the flag is read.
     */
    private fun finished() = shadowOf(Looper.getMainLooper()).idle().let { prefs.data.value["show_onboarding"] }

    @Test
    fun finishingEitherPageSavesTheFlag() {
        VideoPlayerViewModel(OnboardingFlagInitializer(prefs)).onAction(VideoPlayerFinish)
        assertEquals("false", finished())
        // Clearing the flag makes the second check prove that AudioViewModel wrote it itself.
        prefs.edit { it.clear() }
        AudioViewModel(OnboardingFlagInitializer(prefs)).onAction(AudioFinish)
        assertEquals("false", finished())
    }

    @Test
    fun pagesAndMuteChangeOnlyTheirFields() {
        val vm = VideoPlayerViewModel(OnboardingFlagInitializer(prefs))
        vm.onAction(SelectSecond)
        vm.onAction(UnmuteVideo)
        // All other fields must keep their starting values.
        assertEquals(Content(0, false, listOf(6000L, 11500L), R.string.ai_video_title, 2), vm.state.value)
    }
}
