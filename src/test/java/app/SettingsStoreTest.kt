/*
 * Checks that SettingsStore.resume, built over SyncState and the entitlements serializer,
 * overwrites a stored entitlement with what the billing store reports, here an empty list.
 */
package app

import android.app.Application
import app.billing.EntitlementsSerializer
import app.billing.SyncState
import app.purchase2.BillingManager
import datastore.FilePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The launcher's resume work: the stored entitlements follow the store's purchases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    @Test
    fun resumeReplacesLapsedEntitlementsWithTheStoresPurchases() = runBlocking {
        // The temp file is deleted at once so the preferences start with no file; the Unconfined
        // scope runs their work in the caller's thread until it first suspends.
        val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, CoroutineScope(Dispatchers.Unconfined))
        // join waits for the write, so resume sees the lapsed entitlement.
        prefs.edit { it["entitlements"] = """[{"details":"{\"productIds\":[\"yearly_professional\"]}"}]""" }.join()
        val billing = BillingManager(RuntimeEnvironment.getApplication())
        SettingsStore(SyncState(billing), EntitlementsSerializer(prefs)).resume()
        assertEquals("[]", prefs.data.value["entitlements"])
    }
}
