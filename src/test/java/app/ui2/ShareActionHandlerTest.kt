/*
 * Invokes the share handler with menu items on a Robolectric activity and records its effects
 * through list-backed fakes: analytics event names, dispatched actions and navigation routes. One
 * test checks the Intent started for a target and the message shown when a target's app is absent.
 * The other checks that downloading goes to the subscription screen unless the handler was built
 * with download allowed.
 */
package app.ui2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.audio.DownloadAudioAction
import app.audio.ShareState
import app.navigation.NavDirection
import feedback.InstallChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import share.menu.DownloadAudioItem
import share.menu.InstagramStoriesItem
import share.menu.WhatsappItem

/** The share menu's targets as Intents, the not-installed message and the download gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareActionHandlerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<String>()
    private val actions = ArrayList<Any>()
    private val routes = ArrayList<String>()
    private val snackbar = InstallChecker()

    /**
     * Built afresh on each call but sharing the recording lists, so counts add up across calls
     * within a test.
     */
    private fun handler(canDownload: Boolean) = ShareActionHandler(
        activity, ShareState(videoUri = Uri.parse("content://v/1"), stickerUri = Uri.parse("content://s/1")),
        object : analytics.Analytics() { override fun onEvent(event: app.config.AnalyticsEvent) { events += event.name } },
        Gd.b_2(), { actions += it }, canDownload,
        object : bd.a_2 {
            // Records only the route of each navigation; b() answers false.
            override fun a(direction: NavDirection, builder: Function1<*, *>) { routes += direction.route }
            override fun b() = false
        },
        CoroutineScope(Dispatchers.Unconfined), snackbar,
    )

    @Test
    fun targetsOpenTheirAppsOrSayItIsNotInstalled() {
        handler(true)(WhatsappItem())
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", sent.getStringExtra(Intent.EXTRA_TEXT))
        handler(true)(InstagramStoriesItem())
        // The Robolectric package manager has no app for this target installed, so the handler
        // reports that through the snackbar.
        assertEquals("App not installed.", snackbar.currentMessage)
        // One event per share attempt, the failed one included.
        assertEquals(2, events.size)
    }

    @Test
    fun downloadingTheAudioNeedsAPlan() {
        handler(false)(DownloadAudioItem())
        assertEquals(listOf("subscription_screen/download_now"), routes)
        handler(true)(DownloadAudioItem())
        // The single entry shows that the disallowed call dispatched nothing and the allowed one
        // dispatched the download action.
        assertEquals(listOf(DownloadAudioAction(activity)), actions)
    }
}
