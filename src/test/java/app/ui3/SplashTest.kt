/*
 * Checks the update type that the update manager derives from a forced-update version read through
 * Remote Config, and the splash view model's state after an update request. Remote values come
 * from a fake app-services object that answers lookups from a given map. The first test maps
 * version strings to update types. The second runs the view model for a first launch and a later
 * one and expects a ready state whose onboarding flag follows the app config.
 */
package app.ui3

import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.content.ForceUpdateVersion
import app.launch.SplashPayload
import app.launch.UpdateApp
import app.prefs.RemoteConfigLookup
import app.result.AppUpdateManager
import app.review.AppGestureProvider
import app.services.AppServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import onboarding.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Clears Koin's global context after each test so the next test does not find it already
        // started.
        stopKoin()
    }

    /** The update manager over Remote Config whose remote values are [values]. */
    private fun updates(vararg values: Pair<String, String>) = AppUpdateManager(context, ForceUpdateVersion(RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = CoroutineScope(Dispatchers.Unconfined)
        override val remoteConfig = FirebaseRemoteConfig()
        // A missing key yields null; the map is rebuilt on every lookup.
        override fun value(key: String): Any? = values.toMap()[key]
    }))))

    @Test
    fun remoteVersionBelow80GivesFlexibleUpdateElseImmediate() = runBlocking {
        // Versions compare as numbers from 80 up: "120" counts as above 80 even though it sorts
        // below "80" as text.
        assertEquals(0, updates("force_update_version" to "79").updateType())
        assertEquals(1, updates("force_update_version" to "80").updateType())
        assertEquals(1, updates("force_update_version" to "120").updateType())
        // No remote value reads as 0, so the update is flexible.
        assertEquals(0, updates().updateType())
        // A value that is no number fails the check.
        assertEquals(-1, updates("force_update_version" to "soon").updateType())
    }

    @Test
    fun withNoUpdateAvailableSplashIsReadyAndDecidesOnboardingOnce() {
        for (firstRun in listOf(true, false)) {
            // A fresh view model for each round, with no remote values, so only the onboarding
            // answer differs between rounds.
            val viewModel = UpdateViewModel(updates(), AppGestureProvider(context), object : AppConfig {
                override suspend fun invoke() = firstRun
            })
            // The launcher is an empty subclass; nothing in this test handles a launched update.
            viewModel.onEvent(UpdateApp(object : ActivityResultLauncher<IntentSenderRequest>() {}))
            // Advances the main looper's clock by a second, so work posted with a delay inside
            // that time also runs before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(SplashPayload(isReady = true, snackBarMessage = null, showOnboarding = firstRun), viewModel.uiState.value)
        }
    }
}
