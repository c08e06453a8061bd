package compose

import android.app.Activity
import com.facebook.appevents.o
import host.ContentHost
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screen

@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /** A menu action shows its title; a tap opens its menu (remembered state, recomposed), and
     *  tapping an entry hands it to the handler and closes the menu. */
    @Test
    fun menuOpensOnTapAndHandsTheEntryOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = ArrayList<Any?>()
        ContentHost.setContent(activity) { composer, _ ->
            o.IconMenuAction("Share", 1, persistentListOf("Copy link", "Delete"), { picked.add(it) }, composer, 0)
        }
        assertEquals(listOf("Share"), Screen.lines(activity))
        Screen.tap(activity, "Share")
        assertEquals(listOf("Share", "[button] Copy link", "[button] Delete"), Screen.lines(activity))
        Screen.tap(activity, "Delete")
        assertEquals(listOf<Any?>("Delete"), picked)
        assertEquals(listOf("Share"), Screen.lines(activity))
    }
}
