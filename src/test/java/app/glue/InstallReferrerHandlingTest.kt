/*
 * Feeds CallbackAdapter install referrer setup results and checks what it writes to the Facebook
 * SDK's app event preferences, and whether it ends the client connection. The results come from a
 * Client subclass or from a client built with the library's builder. Client answers setup at once
 * and counts its reads, so a test can see whether the referrer was read at all. The looping tests
 * clear prefs before each case because every case asserts on absent keys.
 */
package app.glue

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** CallbackAdapter as the install referrer listener: what it writes to the Facebook SDK's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerHandlingTest {
    /**
     * Opened lazily on first use; this is the preference file in which the adapter's
     * install_referrer and is_referrer_updated keys are checked.
     */
    private val prefs by lazy {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
    }

    /** A connected client that reports `referrer`, or throws `failure`. */
    private class Client(val referrer: String?, val failure: Exception? = null) : InstallReferrerClient() {
        var ended = false
        var reads = 0

        /**
         * Response code 0 is InstallReferrerResponse.OK, so startConnection hands the listener a
         * successful setup immediately.
         */
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(0)

        override fun endConnection() {
            ended = true
        }

        override fun getInstallReferrer(): ReferrerDetails {
            // The read is counted before any failure is thrown, so a failed read still counts as
            // one.
            reads++
            failure?.let { throw it }
            // A null referrer goes into the bundle as null, which covers the missing-referrer
            // case.
            return ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
        }
    }

    @Before
    fun setUp() {
        // Initializes the SDK for the test application before any adapter writes its preferences.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun facebookReferrerIsStoredAndMarkedUpdated() {
        // Both the fb_ads and the facebook source are stored as the referrer.
        for (referrer in listOf("utm_source=fb_ads", "utm_source=facebook")) {
            prefs.edit().clear().commit()
            val client = Client(referrer)
            // Here the adapter is reached through startConnection, which calls it back with OK.
            client.startConnection(CallbackAdapter(client, 0))
            assertEquals(referrer, prefs.getString("install_referrer", null))
            assertTrue(prefs.getBoolean("is_referrer_updated", false))
            assertTrue(client.ended)
        }
    }

    @Test
    fun otherOrMissingReferrerIsOnlyMarkedUpdated() {
        // A non-Facebook source and a missing referrer store nothing, yet still set the updated
        // flag and end the connection.
        for (referrer in listOf("utm_source=google-play", null)) {
            prefs.edit().clear().commit()
            val client = Client(referrer)
            CallbackAdapter(client, 0).onInstallReferrerSetupFinished(InstallReferrerResponse.OK)
            assertNull(prefs.getString("install_referrer", null))
            assertTrue(prefs.getBoolean("is_referrer_updated", false))
            assertTrue(client.ended)
        }
    }

    @Test
    fun featureNotSupportedIsMarkedUpdatedWithoutReading() {
        val client = Client("fb")
        // FEATURE_NOT_SUPPORTED sets the flag without any read, and reads stays 0.
        CallbackAdapter(client, 0).onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED)
        assertTrue(prefs.getBoolean("is_referrer_updated", false))
        assertNull(prefs.getString("install_referrer", null))
        assertEquals(0, client.reads)
        assertTrue(client.ended)
    }

    @Test
    fun unavailableServiceWritesNothing() {
        // The stand-in client has no Play Store to bind: it answers SERVICE_UNAVAILABLE.
        val client = InstallReferrerClient.newBuilder(RuntimeEnvironment.getApplication()).build()
        // For this client, neither preference key is written.
        client.startConnection(CallbackAdapter(client, 0))
        assertFalse(prefs.contains("is_referrer_updated"))
        assertFalse(prefs.contains("install_referrer"))
    }

    @Test
    fun remoteExceptionReturnsWithoutMarkingButEndsTheConnection() {
        // A RemoteException during the read leaves the flag unset but still ends the connection.
        val client = Client("fb", RemoteException("gone"))
        CallbackAdapter(client, 0).onInstallReferrerSetupFinished(InstallReferrerResponse.OK)
        assertFalse(prefs.contains("is_referrer_updated"))
        assertTrue(client.ended)
    }

    @Test
    fun otherFailureBlocksTheListenerFromThenOn() {
        val client = Client("fb", IllegalStateException("not connected"))
        // Any other exception switches the adapter off. The second OK does not read again (reads
        // stays 1), nothing is marked, and the connection is left open.
        val adapter = CallbackAdapter(client, 0)
        adapter.onInstallReferrerSetupFinished(InstallReferrerResponse.OK)
        adapter.onInstallReferrerSetupFinished(InstallReferrerResponse.OK)
        assertEquals(1, client.reads)
        assertFalse(prefs.contains("is_referrer_updated"))
        assertFalse(client.ended)
    }
}
