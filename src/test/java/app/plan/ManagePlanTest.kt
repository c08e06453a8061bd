/*
 * Feeds ManagePlanViewModel a credit flow and preferences, and checks its state first and again
 * after both change. shown() runs the main looper before each read so pending updates land.
 */
package app.plan

import android.os.Looper
import app.billing.LayoutStore
import app.content.OnUserViewMedia
import app.content.UserCredits
import app.plan.model.SettingsSuccess
import datastore.FilePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manage-plan screen's credits and plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManagePlanTest {
    @Test
    fun showsTheCreditsLeftAndThePlanAsTheyChange() {
        val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))
        // The remaining count shown is 5 − 2 = 3 here, and 5 − 5 = 0 after the update.
        val credits = MutableStateFlow(UserCredits(2, 5, 5))
        val vm = ManagePlanViewModel(object : OnUserViewMedia { override fun getCoinFlow() = credits }, LayoutStore(prefs))
        fun shown(): Any { shadowOf(Looper.getMainLooper()).idle(); return vm.state.value }
        assertEquals(SettingsSuccess(3, "Free", ""), shown())
        // join waits for the write to finish. An entitlement whose productId is
        // yearly_professional makes the plan Pro with the yearly period.
        runBlocking { prefs.edit { it["entitlements"] = """[{"details":"{\"productId\":\"yearly_professional\"}"}]""" }.join() }
        credits.value = UserCredits(5, 5, 5)
        assertEquals(SettingsSuccess(0, "Pro", "yearly"), shown())
    }
}
