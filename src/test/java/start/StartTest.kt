/*
 * Launches the app with Screen.launch and checks what the start leaves: that ForegroundService is
 * the only service started, that the content view holds a single FrameLayout, and whether ads
 * become ready under each consent case. Each test stops Koin afterwards, so the next launch starts
 * from a new Koin context.
 */
package start

import ai.prinolix.musicly.service.ForegroundService
import android.net.ConnectivityManager
import android.widget.FrameLayout
import consent.ConsentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Reads the flag only at the moment of the call, so each test reads it after Screen.launch has
     * idled the main looper for a second.
     */
    private fun adsReady() = GlobalContext.get().get<ConsentManager>().controller.adsReady.value

    @Test
    fun launcherStartsServiceAndSetsContent() {
        val started = Screen.launch()
        assertEquals(listOf(ForegroundService::class.java), started.services.map { it.javaClass })
        val content = started.activity.findViewById<FrameLayout>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is FrameLayout)
        assertEquals(1, content.childCount)
    }

    @Test
    fun consentUpdateLetsAdsStart() {
        Screen.launch()
        assertTrue(adsReady())
    }

    @Test
    fun failedConsentUpdateKeepsAdsOff() {
        offline()
        Screen.launch()
        assertFalse(adsReady())
    }

    @Test
    fun adsAlreadyAllowedStartWithoutTheUpdate() {
        // Stores a consent status of 1 before launch; with the network gone, this stored value is
        // the only way ads can become ready.
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", 0).edit().putInt("status", 1).commit()
        offline()
        Screen.launch()
        assertTrue(adsReady())
    }

    private fun offline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager, so the launch's consent update fails.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }
}
