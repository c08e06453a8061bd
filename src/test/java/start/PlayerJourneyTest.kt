package start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.data2.PlayerController
import datastore.FilePreferences
import entities.Status
import local.LocalAudioDataSource
import melnorix.Audio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import playlist.PlaybackStatus

/**
 * From the launch: a returning user's Tracks tab plays the tapped song on the music service's
 * session; the mini player above the bar plays, pauses and closes it and opens the player screen.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTappedSongPlaysAndTheMiniPlayerControlsItAndOpensThePlayer() {
        val koin = GlobalContext.get()
        koin.get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "a1.wav").apply { writeBytes(ByteArray(64)) }
        koin.get<LocalAudioDataSource>().insertOrReplace(Audio("a1", Status.Success, "Blue sky", file.path, false, null, null))
        koin.get<LocalAudioDataSource>().insertOrReplace(Audio("a2", Status.Success, "Red sun", "", false, null, null))
        val activity = Screen.launch().activity
        Screen.tap(activity, "Tracks")
        Screen.tap(activity, "Blue sky")
        val player = koin.get<PlayerController>().publicState
        repeat(100) { if (player.value.track == null) { Thread.sleep(20); Screen.idle() } }
        assertEquals("a1" to PlaybackStatus.PLAYING, player.value.track?.audioId to player.value.status)
        Screen.tap(activity, "Songs")
        assertEquals(listOf("Blue sky", "PROMPT", "[icon] Pause", "[icon] Close", "Songs", "Tracks"), Screen.lines(activity).takeLast(6))
        Screen.tap(activity, "Pause")
        assertEquals(PlaybackStatus.PAUSED, player.value.status)
        Screen.tap(activity, "Play")
        // A tap on the mini player opens the player screen, whose controls drive the same player.
        Screen.tap(activity, "PROMPT")
        Screen.tap(activity, "Next")
        assertEquals("a2" to PlaybackStatus.PLAYING, player.value.track?.audioId to player.value.status)
        Screen.tap(activity, "Previous")
        Screen.tap(activity, "Shuffle")
        assertTrue(player.value.shuffleEnabled)
        // Repeat goes from all to one, which turns shuffle off.
        Screen.tap(activity, "Repeat")
        assertEquals(listOf("a1", "false", "ONE"), player.value.let { listOf(it.track?.audioId, it.shuffleEnabled.toString(), it.repeatMode.name) })
        // The Download button shows its icon before its label.
        val download = ArrayList<View>().apply { activity.window.decorView.findViewsWithText(this, "Download", View.FIND_VIEWS_WITH_TEXT) }
        assertNotNull(((download.single().parent as ViewGroup).getChildAt(0) as ImageView).drawable)
        // Download saves the song to the device's music; the button says so two seconds later.
        Screen.tap(activity, "Download")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue("Downloaded" in Screen.lines(activity))
        // Back home, the mini player's close stops the player, and the mini player goes.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        Screen.tap(activity, "Close")
        assertEquals(null to listOf("Songs", "Tracks"), player.value.track to Screen.lines(activity).takeLast(2))
        assertTrue("[icon] Close" !in Screen.lines(activity))
    }
}
