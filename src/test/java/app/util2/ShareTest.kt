/*
 * Checks the Intents that the share helpers start on a Robolectric activity. The first test calls
 * the share-app extension and unwraps the chooser to reach the send Intent inside. The second
 * composes the share buttons into the activity, collects every image view in its view tree and
 * clicks each in turn, reading the Intent each click starts.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import host.ContentHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share-app link and the share buttons start the intents that the code builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun shareAppSendsTheStoreLinkThroughAChooser() {
        // The package given here is the one the expected store link names.
        with(AppUtils) { activity.shareApp("ai.prinolix.musicly") }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Check out this app!", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The expected text has two spaces between the colon and the link.
        assertEquals("I found this amazing app:  https://play.google.com/store/apps/details?id=ai.prinolix.musicly", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareButtonsOpenTheirPages() {
        val content: @Composable () -> Unit = { AppUtils.ShareButtons() }
        @Suppress("UNCHECKED_CAST")
        ContentHost.setContent(activity, asBlock(content) as (R2.n, Int) -> Unit)
        val images = ArrayList<View>()
        fun walk(view: View) {
            // Depth-first with children in index order, so the images come out in the same order
            // as the pages listed below.
            if (view is ImageView) images += view else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val opened = images.map {
            it.performClick()
            // nextStartedActivity removes the Intent it returns, so each click's Intent is read on
            // its own.
            shadowOf(activity).nextStartedActivity.let { intent -> intent.action + " " + intent.dataString }
        }
        val pages = listOf(ai.prinolix.musicly.R.string.telegram, ai.prinolix.musicly.R.string.facebook, ai.prinolix.musicly.R.string.instagram, ai.prinolix.musicly.R.string.community)
        // Each button opens the address held in its page's string resource with ACTION_VIEW.
        assertEquals(pages.map { Intent.ACTION_VIEW + " " + activity.getString(it) }, opened)
    }
}
