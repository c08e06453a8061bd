/*
 * Checks AudioPlayerViewModel's share and download actions under Robolectric. The view model is
 * built over real savers, player and watermark processor, and its state holds one track with a
 * small file. The plan comes from the entitlements in a fresh preferences file. Sharing must start
 * a chooser around a SEND intent for that file. On the free plan, a download writes a watermarked
 * copy and saves something other than the raw bytes; on a paid plan, it saves the song unchanged.
 */
package app.audio

import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.provider.MediaStore
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.ads.GenerationTracking
import app.audio2.AudioWatermarkProcessor
import app.audio2.LinkedAudioSaver
import app.audio2.StickeredVideoSaver
import app.audio2.SyncTask
import app.billing.LayoutStore
import app.config.AnalyticsEvent
import app.content.AudioMarkPlayed
import app.content.OfferCallback
import app.content.ReminderScheduler
import app.data2.PlayerController
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.player2.SongListRefresher
import app.settings.MediaCreator
import app.settings.MediaHost
import app.settings.VideoRepository
import datastore.FilePreferences
import entities.Status
import entities.Thumbnail
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import melnorix.AudioType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import saaz.models.Track

/** The share screen's view model shares and downloads the song, watermarked on the free plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Starts empty, so without an entitlement write the plan is free.
     */
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))
    /**
     * The file holds the four bytes "song", which the paid download test compares with what was
     * saved.
     */
    private val song = Track("s1", Status.Success, "My Song", File(activity.filesDir, "s1.mp3").also { it.writeText("song") }.path, "", AudioType.PROMPT)
    private val vm = viewModel().also { it.uiState.value = ShareState(track = song) }

    private fun viewModel(): AudioPlayerViewModel {
        // The list source and analytics are stubs that give no songs and drop events, so only the
        // share and download paths do real work.
        val scheduler = object : ReminderScheduler { override fun getAllItems() = flowOf(emptyList<Track>()) }
        val analytics = object : Analytics() { override fun onEvent(event: AnalyticsEvent) {} }
        val player = PlayerController(activity, CoroutineScope(Dispatchers.Main), SongListRefresher(analytics, scheduler, AudioMarkPlayed(GenerationTracking().repository)))
        val videos = VideoRepository(activity, MediaCreator())
        val thumbs = object : OfferCallback { override suspend fun invoke() = emptyList<Thumbnail>() }
        return AudioPlayerViewModel(
            LinkedAudioSaver(activity, videos), StickeredVideoSaver(activity, videos), thumbs, SyncTask(),
            GetPlayerAction(player), PlayAction(player), PauseAction(player),
            AudioWatermarkProcessor(activity, MediaHost(MediaCreator()), LayoutStore(prefs)),
        )
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 10 ms between tries (about two
     * seconds in all), and returns the first non-null value.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * A getter, so each read checks the cache file as it is at that moment.
     */
    private val watermarkCopy get() = File(activity.cacheDir, "updated_audio.mp3")
    /** The media store: a saved song lands here. */
    private val saved = java.io.ByteArrayOutputStream()

    /**
     * Runs after saved is initialized, since Kotlin initializes properties and init blocks in
     * declaration order; downloads are expected at the media store Uri ending in 1, and this
     * stream captures them.
     */
    init {
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1"), saved)
    }

    @Test
    fun shareAudioSendsTheSongsFile() {
        prefs.edit { it["entitlements"] = """[{"details":"{\"productId\":\"weekly_professional\"}"}]""" }
        vm.onAction(ShareAudioAction(activity))
        // The first started activity is the chooser; the SEND intent sits in its EXTRA_INTENT.
        val chooser = await { shadowOf(activity).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/*", send.type)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith(song.path))
    }

    @Test
    fun aFreePlansDownloadIsWatermarked() {
        vm.onAction(DownloadAudioAction(activity))
        assertEquals("Audio Downloaded to Storage", await { ShadowToast.getTextOfLatestToast() })
        assertTrue(watermarkCopy.exists())
        // Anything other than the raw bytes counts as watermarked here.
        assertFalse(saved.toString() == "song")
    }

    @Test
    fun aPaidPlansDownloadIsTheSongItself() {
        prefs.edit { it["entitlements"] = """[{"details":"{\"productId\":\"weekly_professional\"}"}]""" }
        vm.onAction(DownloadAudioAction(activity))
        assertEquals("Audio Downloaded to Storage", await { ShadowToast.getTextOfLatestToast() })
        assertFalse(watermarkCopy.exists())
        assertEquals("song", saved.toString())
    }
}
