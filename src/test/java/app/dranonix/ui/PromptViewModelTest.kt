/*
 * Builds PromptViewModel over preferences in a temp file, a database, remote-config values served
 * from a fixed map, and LoopbackBackend. Each test dispatches actions and polls stateFlow until an
 * expected state appears. It then checks side effects too: the jobs the backend received, the song
 * status stored in the data source, and entries written to prefs. setUp must run before any
 * dispatch: it reports a Wi-Fi network, starts a collector on stateFlow and waits for Idle. The
 * last test drives the same view model through DranoNixContent rendered in an activity, with taps
 * and typing instead of direct dispatch.
 */
package app.dranonix.ui

import analytics.Analytics
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ads.JobProgressTracker
import app.audio4.AudioRepository
import app.billing.AudioCacheStore
import app.billing.LayoutStore
import app.config.AnalyticsEvent
import app.content.*
import app.music.state.*
import app.player2.PlaybackStateWriter
import app.prompt.CreateClickHandler
import app.prompt.EmptyState
import app.prompt.ProfanityState
import app.prompt.PromptState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.prefs.RemoteConfigLookup
import app.services.AppServices
import app.status2.StatusFetcher
import auth.SignInToken
import backend.LoopbackBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import datastore.FilePreferences
import db.AppDatabase
import driver.StatementDriver
import endpoints.Endpoints
import entities.AppConfigs
import entities.Status
import app.ui.DisplayInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import local.LocalAudioDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import outcome.Success

/** The prompt screen's view model over the app's generation path and the loopback backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The backend address is published as a system property while this field is initialized. It is
     * therefore already set when the later fields (Endpoints, StatusFetcher and the rest) are
     * built. tearDown clears the property again.
     */
    private val server = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }
    /**
     * Unconfined runs launched work on the calling thread until its first suspension, so the
     * preference store's writes start without a separate dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * createTempFile picks a unique name, and deleting the file right away leaves only the path,
     * so the store starts without any existing data.
     */
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, scope)
    /**
     * ignoreUnknownKeys lets the loaders skip JSON fields their classes do not declare, such as
     * extra keys in the remote-config entries.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val remote = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = this@PromptViewModelTest.scope
        override val remoteConfig = FirebaseRemoteConfig()
        // Only these two keys have values; any other key gives null. The single style entry (Pop,
        // id 1) carries the reference link that the first test expects in the job form. The
        // profanity list bans "darn", which the profanity test relies on.
        override fun value(key: String): Any? = mapOf(
            "music_styles_v2" to """[{"genre": "Pop", "image_link": "", "keywords": "pop", "id": 1, "audio_link": ["https://ref/pop"]}]""",
            "profanity_list" to """{"banned_words": ["darn"]}""",
        )[key]
    }))
    private val backend = StatusFetcher(Endpoints(SignInToken()), remote)
    private val source = LocalAudioDataSource(AppDatabase(StatementDriver(AppDatabase.Schema, context, null)).audioEntityQueries, backend, context)
    private val repository = AudioRepository(backend, source, context, Dispatchers.IO)
    private val generations = GenerationCountResolver(prefs, GenerationCountReset(prefs))
    private val rating = RateStatusRepository(prefs)
    private val inspirations = ModeInspirations(SimpleInspirationsLoader(remote, context, json), LyricsInspirationsLoader(remote, context, json))
    /** The free plan's daily limit, when a test replaces the configured one. */
    private var freeLimit: Int? = null
    /**
     * Reads freeLimit on every call, so a test can set it after construction. While it is set, the
     * entry with subsType 0 gets that dailyLimit; every other entry, and every entry while it is
     * null, passes through unchanged. For example, freeLimit = 0 gives the free plan a daily limit
     * of 0.
     */
    private val configs = object : ListSource {
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke() = (AppConfigsLoader(remote, context, json)() as List<AppConfigs>)
            .map { if (it.subsType == 0 && freeLimit != null) it.copy(dailyLimit = freeLimit!!) else it }
    }
    /**
     * One RateCountUseCase instance is passed both to ListSizeChecker and to the view model, so
     * both work from the same object.
     */
    private val queueLimit = RateCountUseCase(LayoutStore(prefs), configs)
    /**
     * Every dependency is built from the fields above, so the view model reads and writes the same
     * prefs, repository, data source and backend that the assertions inspect. The Fetcher given to
     * ScreenCaptureStep always returns 5.
     */
    val viewModel = PromptViewModel(
        UploadTask(
            context,
            RateStatusChecker(LayoutStore(prefs), configs, generations),
            ListSizeChecker(JobProgressTracker(repository), queueLimit),
            ScreenCaptureStep(AudioCacheStore(repository), object : Fetcher { override suspend fun invoke() = 5 }, GenerationRecorder(generations, prefs)),
        ),
        RateStatusSender(prefs, rating), queueLimit, SurveyEligibility(rating, RateStatusStore(prefs)), inspirations, MusicStylesLoader(remote, context, json),
        PlaybackStateWriter(prefs, inspirations), JobProgressTracker(repository),
        GenerationErrorInfo(DisplayInfoMapper()),
        ProfanityListLoader(remote, json), FreeStateChecker(LayoutStore(prefs), configs),
    )
    /**
     * Events are dropped; Generate and the create handler only need some Analytics to report to.
     */
    val analytics = object : Analytics() {
        override fun onEvent(event: AnalyticsEvent) = Unit
    }

    @Before
    fun setUp() {
        // Gives the active network a Wi-Fi transport, so any check of its capabilities during
        // generation sees Wi-Fi.
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        // The screen collects the state, as DranoNixContent's host does.
        viewModel.viewModelScope.launch { viewModel.stateFlow.collect {} }
        // Waits for Idle so each test starts after the configuration has loaded. The profanity
        // test reads its banned words straight from this state.
        awaitState { it is Idle }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("backend.url")
    }

    /**
     * Polls up to 500 rounds, about five seconds. Each round runs the main looper's queued tasks,
     * returns the state if done accepts it, and otherwise sleeps 10 ms so work on Dispatchers.IO
     * can progress. On timeout, fail throws with the last state; the throw after it only gives the
     * function a value for the compiler.
     */
    fun awaitState(done: (PromptUiState) -> Boolean): PromptUiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        fail("state stayed ${viewModel.stateFlow.value}")
        throw AssertionError()
    }

    /**
     * Stores an answer to the rating question, built the same way as the view model's own
     * RateStatusSender. rated(true) lets Generate go past the rating prompt.
     */
    private fun rated(isRated: Boolean) = runBlocking { RateStatusSender(prefs, rating).sendRateStatus(isRated) }

    @Test
    fun aPromptWithAStyleCreatesAJobAndAProcessingSong() {
        rated(true)
        val inspiration = "A happy pop song about a road trip with friends"
        viewModel.dispatch(ChangePrompt(inspiration))
        // Generate is sent only once the prompt is in the state, so the job carries this exact
        // text.
        awaitState { it.let { it is ReadyState && it.prompt == inspiration } }
        viewModel.dispatch(Generate(analytics))
        awaitState { it is LoadingDialog }
        // single() fails if the backend received no job or more than one.
        val id = server.jobs.keys.single()
        // The job's reference_link comes from the only configured style, Pop.
        assertEquals("https://ref/pop", server.jobs.getValue(id).form["reference_link"])
        assertEquals(Status.Processing, (source.getAudioById(id) as Success).value.status)
        // The generation data is stored in prefs under the job id, and its JSON records that an
        // inspiration was used.
        assertTrue(prefs.data.value.getValue(id).contains("\"inspirationUsed\":true"))

        // The free plan's queue holds one song: the next one waits for credits.
        viewModel.dispatch(Generate(analytics))
        // The first song fills the free plan's queue, so a second Generate yields InfoDialog with
        // credits and count both 1, and the backend still holds one job.
        val full = awaitState { it is InfoDialog } as InfoDialog
        assertEquals(1 to 1, full.credits to full.count)
        assertEquals(1, server.jobs.size)
    }

    @Test
    fun theRatingDialogAndTheDailyLimitComeBeforeAJob() {
        // No rating is stored yet, so the first Generate stops at RatingPrompt before any job.
        viewModel.dispatch(ChangePrompt("A calm sea"))
        viewModel.dispatch(Generate(analytics))
        awaitState { it is RatingPrompt }

        rated(true)
        // After three generations are recorded, the next Generate shows DailyLimitDialog instead
        // of sending a job.
        runBlocking { GenerationRecorder(generations, prefs)(3) }
        viewModel.dispatch(Generate(analytics))
        awaitState { it is DailyLimitDialog }
        assertTrue(server.jobs.isEmpty())
    }

    @Test
    fun aRatingDialogClosedWithoutARatingIsNotAskedAgain() {
        viewModel.dispatch(ChangePrompt("A calm sea"))
        viewModel.dispatch(Generate(analytics))
        awaitState { it is RatingPrompt }
        // Dismissing without rating stores RateStatus(false, 2) and returns to Idle. The next
        // Generate then reaches a job, so a dismissed prompt is not shown again.
        viewModel.dismissRating()
        awaitState { it is Idle }
        assertEquals(RateStatus(false, 2), runBlocking { rating.getRateStatus() })
        viewModel.dispatch(Generate(analytics))
        awaitState { it is LoadingDialog }
        assertEquals(1, server.jobs.size)
    }

    @Test
    fun anEmptyOrProfanePromptIsRefusedWithItsMessage() {
        // setUp already waited for Idle, and this cast takes the profane words loaded from
        // profanity_list out of that state.
        val words = (viewModel.stateFlow.value as ReadyState).profaneWords
        val shown = mutableStateOf<Any?>(app.prompt.Idle)
        // The focus object ignores every clearFocus call.
        val focus = object : i3.o {
            override fun clearFocus(force: Boolean) = Unit
        }
        // Resets the shown state to Idle, then runs the create handler once for the prompt. A
        // prompt it accepts reaches the view model as a dispatched PromptAction.
        fun create(prompt: String) {
            shown.value = app.prompt.Idle
            CreateClickHandler(focus, prompt, "Write a prompt", context, words, { viewModel.dispatch(it as PromptAction) }, analytics, shown)()
        }
        // An empty prompt sets EmptyState with the hint text. A prompt containing "darn" sets
        // ProfanityState. A clean prompt reaches the view model, which stops at RatingPrompt
        // because no rating was stored.
        create("")
        assertEquals(EmptyState("Write a prompt"), shown.value)
        create("A darn good song")
        assertEquals(
            "Some content in your prompt does not meet our Community Guidelines. Please try again with appropriate prompt.",
            (shown.value as ProfanityState).message,
        )
        create("A calm sea")
        awaitState { it is RatingPrompt }
    }

    @Test
    fun withoutAccessCreateOpensThePaywall() {
        rated(true)
        // A free daily limit of 0, applied through configs, leaves the user no access, so Generate
        // leads to navigation instead of a job.
        freeLimit = 0
        val shown = mutableListOf<String>()
        // Records the route of every direction passed to a; b always answers false.
        val navigator = object : ValueHolder {
            override fun a(direction: app.navigation.NavDirection, builder: Function1<*, *>) {
                shown += direction.route
            }
            override fun b() = false
        }
        // The collector is started before Generate, so the route produced by the view model
        // reaches the recording navigator.
        viewModel.viewModelScope.launch { DranoNixCollector(viewModel, false, navigator).collect() }
        viewModel.dispatch(Generate(analytics))
        // Waits up to 200 rounds of looper work and 10 ms sleeps, and does nothing more once a
        // route has arrived.
        repeat(200) { if (shown.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf("subscription_screen/create_button"), shown)
        assertTrue(server.jobs.isEmpty())
    }

    @Test
    fun aPromptTheBackendRefusesShowsItsError() {
        rated(true)
        // A single-space prompt passes the view model and goes to generation. The refusal then
        // arrives as ErrorDialog with code 1000 and the text_invalid_suno title.
        viewModel.dispatch(ChangePrompt(" "))
        viewModel.dispatch(Generate(analytics))
        val error = (awaitState { it is ErrorDialog } as ErrorDialog).errorInfo as DisplayInfo
        assertEquals(1000 to ai.prinolix.musicly.R.string.text_invalid_suno, error.code to error.titleRes)
    }

    @Test
    fun onTheScreenATypedPromptAndCreateSendTheJob() {
        rated(true)
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // This navigator ignores every route, because the test checks only the backend.
        val navigator = object : ValueHolder {
            override fun a(direction: app.navigation.NavDirection, builder: Function1<*, *>) = Unit
            override fun b() = false
        }
        // Provides LocalAnalytics and collects stateFlow as Compose state, so each new state
        // recomposes DranoNixContent with a connected status.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(app.analytics.LocalAnalytics provides analytics) {
                val state = viewModel.stateFlow.collectAsState()
                DranoNixContent(state.value, viewModel, true, navigator, app.connection.ConnectionState.CONNECTED)
            }
        }
        // The unchecked cast gives the block from asBlock the parameter types that
        // ContentHost.setContent takes.
        @Suppress("UNCHECKED_CAST")
        host.ContentHost.setContent(activity, androidx.compose.runtime.asBlock(content) as (R2.n, Int) -> Unit)
        start.Screen.idle()
        // The typed text must reach the state before Create is tapped, so the job carries it.
        start.Screen.type(activity, "A happy pop song")
        awaitState { it is ReadyState && it.prompt == "A happy pop song" }
        start.Screen.tap(activity, "Create")
        awaitState { it is LoadingDialog }
        val id = server.jobs.keys.single()
        assertEquals(Status.Processing, (source.getAudioById(id) as Success).value.status)
    }
}
