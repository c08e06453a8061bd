/*
 * Checks the content rules one use case at a time, each built directly over a temporary
 * preferences file and a Remote Config lookup whose values the test chooses. remote() answers only
 * the pairs it is given and null for every other key, so remote() with no pairs exercises the
 * loaders' fallbacks to bundled assets. Preference edits return jobs that are joined before
 * reading, so the checks see the writes. Koin is stopped after each test.
 */
package app.content

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads.AdConfig
import app.audio.data.AudioEntity
import app.billing.LayoutStore
import app.prefs.RemoteConfigLookup
import app.services.AppServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import datastore.FilePreferences
import entities.AppConfigs
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import onboarding.OnboardingFlagInitializer
import onboarding.OnboardingShownChecker
import onboarding.OnboardingSongsLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ContentRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, scope)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * One day in milliseconds, used to move timestamps onto the previous day.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /** Remote Config through the app's repository; [values] are its remote values (none by default). */
    private fun remote(vararg values: Pair<String, String>) = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = this@ContentRulesTest.scope
        override val remoteConfig = FirebaseRemoteConfig()
        override fun value(key: String): Any? = values.toMap()[key]
    }))

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun dailyCreditsAndGenerationCountResetOnANewDay() = runBlocking {
        // This continuation ignores its result and is passed where invoke takes one.
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val now = System.currentTimeMillis()
        // Five credits are kept for a timestamp of now, but a timestamp one day back resets them
        // to 0.
        assertEquals(5, DailyCreditsResetFunction(3, null).invoke(5, now, done))
        assertEquals(0, DailyCreditsResetFunction(3, null).invoke(5, now - day, done))

        val resolver = GenerationCountResolver(prefs, GenerationCountReset(prefs))
        // Records 4 generations, which also stores the timestamp the resolver compares against.
        GenerationRecorder(resolver, prefs)(4)
        assertEquals(4, resolver.resolveGenerationCount())
        // Moving the stored timestamp a day back makes the next resolve reset the count to 0 and
        // write "0" back to the preferences.
        prefs.edit { it["timestamp"] = (now - day).toString() }.join()
        assertEquals(0, resolver.resolveGenerationCount())
        assertEquals("0", prefs.data.value["generation_count"])
    }

    @Test
    fun dailyLimitIsReachedAtThePlansThreshold() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val configs = AppConfigsLoader(remote(), context, json)() as List<AppConfigs>
        val source = object : ListSource {
            override suspend fun invoke() = configs
        }
        val count = object : GenerationSource {
            override suspend fun invoke() = 3
        }
        val checker = RateStatusChecker(LayoutStore(prefs), source, count)
        // A count of 3 reaches the default plan's daily limit. Once a yearly_professional
        // entitlement is stored, the same count no longer reaches it.
        assertTrue(checker.checkRateStatus())
        prefs.edit { it["entitlements"] = """[{"details":"{\"productId\":\"yearly_professional\"}"}]""" }.join()
        assertFalse(checker.checkRateStatus())
    }

    @Test
    fun cancelWaitsForTheRemoteCancelDuration() = runBlocking {
        // The active network gets Wi-Fi, so the check runs as if online.
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        fun song(id: String, minutesAgo: Long) =
            AudioEntity(id, 0, id, "", 0, null, LocalDateTime.now(ZoneOffset.UTC).minusMinutes(minutesAgo).format(format))
        val songs = object : AdConfig {
            override suspend fun invoke() = flowOf(listOf(song("recent", 4), song("old", 10)))
        }
        val check = ShowRateCheck(context, songs, CancelDurationReader(remote("cancel_duration" to "5")))
        // With a cancel duration of 5, the song made 4 minutes ago cannot be cancelled yet and the
        // one made 10 minutes ago can.
        assertFalse(check.shouldShow("recent"))
        assertTrue(check.shouldShow("old"))
    }

    @Test
    fun profanityListIsTheRemoteListOrNone() = runBlocking {
        val remoteList = remote("profanity_list" to """{"banned_words":["badword","worse word"]}""")
        // The banned_words array is read from the remote object. A bare array instead of that
        // object gives an empty list.
        assertEquals(listOf("badword", "worse word"), ProfanityListLoader(remoteList, json)())
        assertEquals(emptyList<String>(), ProfanityListLoader(remote("profanity_list" to "[]"), json)())
    }

    @Test
    fun loadersFallBackToBundledAssetsWithoutRemoteValues() = runBlocking {
        val none = remote()
        // Without remote values, the bundled assets give four genres and three onboarding songs,
        // the IAP variant is v1 and the cancel duration is 3.
        assertEquals(listOf("Pop", "Rock", "Lo-fi", "Jazz"), MusicStylesLoader(none, context, json)().map { it.genre })
        assertEquals(3, OnboardingSongsLoader(none, context, json)().size)
        assertEquals("v1", IapVariantLoader(none)())
        assertEquals(3, CancelDurationReader(none)())
        assertTrue(DefaultVoicesLoader(remote("enable_default_voices" to "true"))())
    }

    @Test
    fun onboardingShowsUntilItsFlagIsSaved() = runBlocking {
        val shown = OnboardingShownChecker(prefs)
        // Onboarding shows while no flag is stored and stops once the initializer saves it.
        assertTrue(shown())
        OnboardingFlagInitializer(prefs)()
        assertFalse(shown())
    }
}
