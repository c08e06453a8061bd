/*
 * Renders showConfirmDialog inside a Robolectric activity through ContentHost, reads the visible
 * text with Screen, then taps each button to see which handler it runs. Both handlers append to
 * one list, so the order of the calls can be compared as well.
 */
package app.dialog

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import app.image.ResourceImageSource
import host.ContentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screen

@RunWith(RobolectricTestRunner::class)
class DialogButtonsTest {
    /**
     * Koin keeps one global context for the whole JVM, so it is stopped after each test; otherwise
     * a later test could see definitions left by this one.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /** A confirm dialog shows its title, description and two buttons on top: the first (its
     *  message text) calls the caller's positive action, the second its negative action. */
    @Test
    fun confirmDialogButtonsCallTheCallersHandlers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = ArrayList<String>()
        val content: @Composable () -> Unit = {
            showConfirmDialog(
                title = android.R.string.dialog_alert_title, icon = ResourceImageSource(android.R.string.untitled),
                message = android.R.string.ok, positiveText = android.R.string.cancel,
                onPositiveAction = { calls += "positive" }, onNegativeAction = { calls += "negative" },
            )
        }
        @Suppress("UNCHECKED_CAST")
        ContentHost.setContent(activity, asBlock(content) as (R2.n, Int) -> Unit)
        Screen.idle()
        // The four lines follow the framework strings passed in, in this order: title, the icon's
        // string, message, then positiveText.
        assertEquals(listOf("Attention", "<Untitled>", "OK", "Cancel"), Screen.lines(activity))
        Screen.tap(activity, "OK")
        Screen.tap(activity, "Cancel")
        // Tapping OK and then Cancel must record positive before negative. So the message text
        // acts as the positive button and positiveText as the negative one.
        assertEquals(listOf("positive", "negative"), calls)
    }
}
