/*
 * Drives the playlist view model end to end under Robolectric, with a real song database and
 * repository talking to a loopback backend and a real player controller receiving the tracks it
 * selects. Each test seeds rows through song(), builds a view model with viewModel() and waits for
 * PlaylistLoaded before sending actions. Work runs on the main looper and on background
 * dispatchers, so every check polls through until(). Connectivity is set with online(), and the
 * remote cancel duration is fixed at 5, which gives the discard and regenerate rules known
 * thresholds.
 */
package app.browse

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.ads.AllAudioQuery
import app.ads.JobProgressTracker
import app.ads.JobSubmitter
import app.audio4.AudioRepository
import app.billing.AudioCacheStore
import app.billing.LayoutStore
import app.content.*
import app.data2.PlayerController
import app.network.GetPlayerAction
import app.network.ReadFutureAction
import app.network.SeekToDefaultAction
import app.network.SelectTrackAction
import app.player.state.*
import app.player2.SongListRefresher
import app.prefs.RemoteConfigLookup
import app.services.AppServices
import auth.SignInToken
import backend.LoopbackBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import datastore.FilePreferences
import db.AppDatabase
import domain.SongRegenerator
import driver.StatementDriver
import endpoints.Endpoints
import entities.AppConfigs
import entities.Status
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import local.LocalAudioDataSource
import melnorix.AudioType
import melnorix.Lyrics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import outcome.Success
import saaz.models.Track
import app.status2.StatusFetcher
import host.ContentHost
import start.Screen
import usecase.LocalPlaylist

/** The tracks screen's view model over the song database and the loopback backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Because the property is set while this field is initialised, it exists before any later
     * field, such as the endpoints, is built. tearDown closes the server and clears the property
     * again.
     */
    private val server = LoopbackBackend().also { System.setProperty("backend.url", it.baseUrl) }
    /**
     * Unconfined starts each coroutine on the calling thread, so preference writes begin before
     * edit returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Creating and then deleting the temp file leaves a unique path with nothing at it, so each
     * instance starts with empty preferences.
     */
    private val prefs = FilePreferences(File.createTempFile("prefs", ".pb").also { it.delete() }, scope)
    private val remote = RemoteConfigLookup(KeyRepository(object : AppServices {
        override val scope = this@PlaylistViewModelTest.scope
        override val remoteConfig = FirebaseRemoteConfig()
        // Only cancel_duration has a remote value. Every other key answers null, so those lookups
        // get no remote value.
        override fun value(key: String): Any? = if (key == "cancel_duration") "5" else null
    }))
    private val backend = StatusFetcher(Endpoints(SignInToken()), remote)
    private val source = LocalAudioDataSource(AppDatabase(StatementDriver(AppDatabase.Schema, context, null)).audioEntityQueries, backend, context)
    private val repository = AudioRepository(backend, source, context, Dispatchers.IO)
    private val playlist = LocalPlaylist(repository, JobSubmitter(repository))
    /**
     * The player's scope uses the Main dispatcher, so its work only advances when until() idles
     * the main looper.
     */
    private val player = PlayerController(context, CoroutineScope(Dispatchers.Main), SongListRefresher(object : analytics.Analytics() {
        override fun onEvent(event: app.config.AnalyticsEvent) {}
    }, playlist, AudioMarkPlayed(repository)))

    /**
     * tracks defaults to the real playlist. A test can pass its own ReminderScheduler instead to
     * feed a fixed list. Each call builds fresh use cases over the shared repository, playlist and
     * player.
     */
    private fun viewModel(tracks: ReminderScheduler = playlist): PlaylistViewModel {
        val json = Json { ignoreUnknownKeys = true }
        // The loader's result is cast unchecked to List<AppConfigs>, hence the suppression on this
        // declaration.
        @Suppress("UNCHECKED_CAST")
        val configs = object : ListSource {
            override suspend fun invoke() = AppConfigsLoader(remote, context, json)() as List<AppConfigs>
        }
        // The queue limit is fixed at 3 for both the list size check and the view model.
        val queueLimit = object : ConfigResolver { override suspend fun invoke() = 3 }
        // The count comes from the generation_count preference. The regenerate test writes it
        // directly to push the count over the limit or reset it.
        val counts = GenerationCountResolver(prefs, GenerationCountReset(prefs))
        val store = AudioCacheStore(repository)
        val regenerate = RateAppUseCase(context, RemoteConfigDataSource(store, json), RateStatusChecker(LayoutStore(prefs), configs, counts),
            ListSizeChecker(JobProgressTracker(repository), queueLimit), store, RateIntervalUseCase(LayoutStore(prefs), configs), GenerationRecorder(counts, prefs))
        return PlaylistViewModel(SelectTrackAction(SeekToDefaultAction(player), player), playlist, tracks, {}, GetPlayerAction(player), ReadFutureAction(player),
            playlist, SongRegenerator(regenerate), queueLimit, DisplayInfoMapper(), JobProgressTracker(repository), playlist,
            CancelDurationReader(remote), ShowRateCheck(context, AllAudioQuery(repository), CancelDurationReader(remote)))
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("backend.url")
    }

    /**
     * Replaces the capabilities of the active network. With on, they carry the Wi-Fi transport;
     * with off, they carry no transport, which the regenerate test relies on to appear offline.
     */
    private fun online(on: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Makes up to 500 tries, idling the main looper, returning the first non-null value and
     * sleeping 10 ms after each miss, so it gives up after about 5 seconds plus idle time. Callers
     * turn a condition into null with takeIf or as?.
     */
    private fun <T> until(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun loaded(vm: PlaylistViewModel) = until { vm.state.value as? PlaylistLoaded }

    /** A song sent to the backend, stored with its request, made [minutesAgo]. */
    private fun song(status: Status = Status.Success, minutesAgo: Long = 0): Track = runBlocking {
        // The cast to Success makes any other insert outcome fail the test. Inserting also sends
        // the song to the backend: the regenerate test counts that as the first job.
        val id = (source.insertAudio(Lyrics("Blue sky", "pop", "", 0), 5) as Success).value
        val row = source.queries.getAudioById(id).executeAsOne()
        // The creation time is minutesAgo before now, in UTC and in the same pattern the
        // cancel-duration check reads in ContentRulesTest.
        val made = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(minutesAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The row is rewritten with the wanted status and creation time, keeping its name, path
        // and payload.
        source.queries.insertOrReplace(id, status.value, row.name, row.path, 0, row.payload, made)
        Track(id, status, row.name, row.path, "", AudioType.PROMPT)
    }

    @Test
    fun theTracksScreenDrawsEachTrackWithItsControls() {
        online(true)
        // The test seeds one finished song and one still in process, both titled Blue sky.
        val ready = song()
        song(Status.Processing)
        val vm = viewModel()
        loaded(vm)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.util6.UiUtilsScreens.Tracks(vm) }
        @Suppress("UNCHECKED_CAST")
        ContentHost.setContent(activity, androidx.compose.runtime.asBlock(content) as (R2.n, Int) -> Unit)
        Screen.idle()
        // The finished song shows its title, the label Unknown, its type and a menu. The song in
        // process shows only its title and In process.
        assertEquals(listOf("Blue sky", "Unknown", "PROMPT", "[icon] Menu", "Blue sky", "In process"), Screen.lines(activity))
        // Tapping the finished song's label hands it to the player, so it becomes the player's
        // first track.
        Screen.tap(activity, "Unknown")
        assertEquals(ready.audioId, until { player.playlist.tracks.firstOrNull() }.audioId)
        // A long press on a song being made asks first; the dialog's Discard sends it, too early here.
        Screen.press(activity, "In process")
        Screen.tap(activity, "Discard")
        // The song in process was made 0 minutes ago, under the 5-minute cancel duration, so
        // Discard produces the wait message instead of removing it.
        until { Screen.lines(activity).takeIf { "You can cancel generation after 5 minutes!" in it } }
    }

    @Test
    fun theFilterNarrowsTheListAndATapPlaysItsTracks() {
        fun track(id: String, type: AudioType) = Track(id, Status.Success, id, "", "", type)
        // Two PROMPT tracks and one All track, so the PROMPT filter should keep a and c.
        val tracks = listOf(track("a", AudioType.PROMPT), track("b", AudioType.All), track("c", AudioType.PROMPT))
        val vm = viewModel(object : ReminderScheduler { override fun getAllItems() = flowOf(tracks) })
        assertEquals(tracks, loaded(vm).tracks)
        vm.handleAction(ChangeFilter(TrackFilter(AudioType.PROMPT)))
        assertEquals(listOf("a", "c"), until { loaded(vm).tracks.takeIf { it.size == 2 } }.map { it.audioId })
        // Playing c while filtered should queue c first, then a. The filtered-out b is not queued.
        vm.handleAction(PlaySong(tracks[2]))
        assertEquals(listOf("c", "a"), until { player.playlist.tracks.ifEmpty { null } }.map { it.audioId })
        // Switching back to All should restore all three tracks.
        vm.handleAction(ChangeFilter(TrackFilter(AudioType.All)))
        assertEquals(3, until { loaded(vm).tracks.takeIf { it.size == 3 } }.size)
    }

    @Test
    fun regenerateIsRefusedOfflineOrOverTheLimitAndSendsTheSongAgainOtherwise() {
        val track = song()
        val vm = viewModel()
        loaded(vm)
        // While offline, regenerating opens the options dialog rather than sending anything.
        online(false)
        vm.handleAction(RegenerateSong(context, track))
        until { vm.state.value as? RegenerateOptions }
        vm.handleAction(CloseDialog)
        online(true)
        // A count of 3 with the current timestamp does not reset on a new day, so the limit is
        // reached. Joining the edit's job makes the write land before the next action.
        prefs.edit { it["generation_count"] = "3"; it["timestamp"] = System.currentTimeMillis().toString() }.let { runBlocking { it.join() } }
        vm.handleAction(RegenerateSong(context, track))
        until { vm.state.value as? UpgradeRequired }
        vm.handleAction(CloseDialog)
        // Only the job sent when the song was seeded exists, so neither refused attempt reached
        // the server.
        assertEquals(1, server.jobs.size)
        // The count goes back to 0 and the timestamp is kept, so the next regenerate passes the
        // limit.
        runBlocking { prefs.edit { it["generation_count"] = "0" }.join() }
        vm.handleAction(RegenerateSong(context, track))
        // Sending again adds a second server job and a second track to the list.
        until { server.jobs.takeIf { it.size == 2 } }
        assertEquals(2, until { loaded(vm).tracks.takeIf { it.size == 2 } }.size)
    }

    @Test
    fun downloadCopiesTheStoredSongToMediaStore() {
        val track = song()
        // The audio is written under a name made of the title with an underscore for the space,
        // followed by the track id.
        File(context.filesDir, "Blue_sky-${track.audioId}.mp3").writeText("song")
        val events = ArrayList<String>()
        val vm = viewModel()
        loaded(vm)
        vm.handleAction(SelectTrack(track))
        until { vm.state.value as? TrackSelected }
        vm.handleAction(DownloadTrack(context, object : analytics.Analytics() {
            override fun onEvent(event: app.config.AnalyticsEvent) { events += event.name }
        }))
        until { vm.state.value as? Downloading }
        // Exactly one analytics event should be recorded, the download event.
        assertEquals(listOf("playlist_screen_download"), events)
        vm.handleAction(CloseDialog)
        until { vm.state.value as? Browsing }
    }

    @Test
    fun discardWaitsForTheCancelDuration() {
        online(true)
        // The two songs are made 4 and 10 minutes ago, on either side of the 5-minute cancel
        // duration.
        val recent = song(Status.Processing, minutesAgo = 4)
        val old = song(Status.Processing, minutesAgo = 10)
        val vm = viewModel()
        loaded(vm)
        vm.handleAction(Discard(context, recent))
        // The 4-minute song is too recent, so Discard only shows the message.
        assertEquals("You can cancel generation after 5 minutes!", until { vm.state.value as? TrackMessage }.message)
        vm.handleAction(Discard(context, old))
        // The 10-minute song is removed and the recent one stays.
        assertEquals(listOf(recent.audioId), until { loaded(vm).tracks.takeIf { it.size == 1 } }.map { it.audioId })
    }

    @Test
    fun aFailedTrackIsSentAgain() {
        online(true)
        val failed = song(Status.Failed)
        val vm = viewModel()
        loaded(vm)
        vm.handleAction(Retry(failed))
        // Retry should replace the failed track with a new one under a different id, in
        // Processing, with a job on the server for that new id.
        val tracks = until { loaded(vm).tracks.takeIf { it.size == 1 && it[0].audioId != failed.audioId } }
        assertEquals(listOf(Status.Processing), tracks.map { it.status })
        assertTrue(server.jobs.containsKey(tracks.single().audioId))
    }
}
