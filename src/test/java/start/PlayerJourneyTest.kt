package start

import ai.prinolix.saaz.service.music.MusicService
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import app.data2.PlayerController
import datastore.FilePreferences
import entities.Status
import local.LocalAudioDataSource
import melnorix.Audio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playlist.PlaybackStatus

/** Job 11 from the launch: a returning user's Tracks tab plays the tapped song on the music service's session. */
@RunWith(RobolectricTestRunner::class)
class PlayerJourneyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTapOnAStoredSongPlaysIt() {
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(MusicService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, MusicService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val koin = GlobalContext.get()
        koin.get<FilePreferences>().edit { it["show_onboarding"] = "false" }
        koin.get<LocalAudioDataSource>().insertOrReplace(Audio("a1", Status.Success, "Blue sky", "", false, null, null))
        val activity = Screen.launch().activity
        Screen.tap(activity, "Tracks")
        Screen.tap(activity, "Blue sky")
        val controller = koin.get<PlayerController>()
        repeat(100) { if (controller.publicState.value.track == null) { Thread.sleep(20); Screen.idle() } }
        val player = controller.publicState.value
        assertEquals("a1", player.track?.audioId)
        assertEquals(PlaybackStatus.PLAYING, player.status)
    }
}
