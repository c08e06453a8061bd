/*
 * Exercises the player controller against a real music service bound through Robolectric,
 * advancing the session's main-looper work with idle(). The init block binds the service, stores
 * each library track as finished in the tracking repository and connects the controller. select()
 * then hands the whole library to the select-track action, starting at one index. Assertions read
 * publicState after each action. Analytics events collect in events, and library can be replaced
 * between calls because each getAllItems call reads its current value.
 */
package app.data2

import ai.prinolix.saaz.service.music.MusicService
import analytics.Analytics
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import app.ads.GenerationTracking
import app.config.AnalyticsEvent
import app.content.AudioMarkPlayed
import app.content.ReminderScheduler
import app.network.ConnectAction
import app.network.CycleRepeatModeAction
import app.network.PauseAction
import app.network.SeekAction
import app.network.SeekToDefaultAction
import app.network.SeekToNextAction
import app.network.SeekToPreviousAction
import app.network.SelectTrackAction
import app.network.ToggleShuffleAction
import app.network.GetPlayerAction
import app.network.PlayAction
import app.network.ReadFutureAction
import app.player2.SongListRefresher
import app.player5.PlayerViewModel
import entities.Status
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import melnorix.AudioType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playlist.PlaybackStatus
import playlist.RepeatMode
import playerui.SkipNext
import playerui.StartDownload
import playerui.TogglePlay
import saaz.models.Track

/** The player controller connected to the music service's session, driven by the player actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerControllerTest {
    private val tracking = GenerationTracking()
    /**
     * The controller works on the Main dispatcher, and tearDown cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = ArrayList<AnalyticsEvent>()
    /**
     * This is a var so a test can change the played flags the refresher sees.
     */
    private var library = listOf(track("a"), track("b"), track("c"))
    private val controller = PlayerController(
        tracking.context,
        scope,
        SongListRefresher(
            object : Analytics() {
                override fun onEvent(event: AnalyticsEvent) { events += event }
            },
            object : ReminderScheduler {
                override fun getAllItems() = flowOf(library)
            },
            AudioMarkPlayed(tracking.repository),
        ),
    )
    /**
     * A getter, so each read returns the controller's latest published state.
     */
    private val state get() = controller.publicState.value

    init {
        // Registers the service's binder under its component name, so the controller's bind
        // request connects to this service instance.
        val service = Robolectric.setupService(MusicService::class.java)
        shadowOf(tracking.context).setComponentNameAndServiceForBindService(
            ComponentName(tracking.context, MusicService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        // Each track is stored as finished, so marking it played has a stored row to update.
        library.forEach { tracking.store(it.audioId, Status.Success) }
        ConnectAction(controller).invoke()
        // Connecting finishes only after the main looper runs.
        idle()
    }

    @After
    fun tearDown() = scope.cancel()

    /**
     * Each track has a title made from its id, a path under /songs and the PROMPT type.
     */
    private fun track(id: String) = Track(id, Status.Success, "Song $id", "/songs/$id.wav", "", AudioType.PROMPT, "https://img/$id")

    /**
     * idleFor also moves the main looper's clock forward, so idle(2000) advances playback by 2000
     * ms.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun select(index: Int) = runBlocking {
        // The whole library becomes the queue, and the chosen track plays first.
        SelectTrackAction(SeekToDefaultAction(controller), controller).invoke(library, library[index], AudioType.PROMPT)
        idle()
    }

    private fun current() = state.track?.audioId

    @Test
    fun selectedTrackPlaysAndItsPositionIsPublished() {
        // Selecting index 1 plays b.
        select(1)
        assertEquals(PlaybackStatus.PLAYING, state.status)
        assertEquals("b", current())
        idle(2000)
        assertEquals(2000L, state.currentPosition)
        SeekAction(controller).invoke(500L)
        assertEquals(500L, state.currentPosition)
        PauseAction(controller).invoke()
        assertEquals(PlaybackStatus.PAUSED, state.status)
    }

    @Test
    fun nextAndPreviousStopAtTheEndsUnlessTheWholeListRepeats() {
        // With repeat OFF, previous on the first track stays on a, and three nexts stop at c. With
        // ALL, two nexts from b wrap to a, and previous from a wraps to c.
        select(0)
        controller.setRepeatMode(RepeatMode.OFF)
        SeekToPreviousAction(controller).invoke()
        assertEquals("a", current())
        repeat(3) { SeekToNextAction(controller).invoke() }
        assertEquals("c", current())
        SeekToPreviousAction(controller).invoke()
        assertEquals("b", current())
        controller.setRepeatMode(RepeatMode.ALL)
        repeat(2) { SeekToNextAction(controller).invoke() }
        assertEquals("a", current())
        SeekToPreviousAction(controller).invoke()
        assertEquals("c", current())
    }

    @Test
    fun repeatCyclesAndShuffleFollowItsRules() = runBlocking {
        select(0)
        controller.setRepeatMode(RepeatMode.OFF)
        val cycle = CycleRepeatModeAction(controller)
        // Starting from OFF, cycling goes ALL, then ONE, then back to OFF.
        val modes = List(3) { cycle.invoke(); state.repeatMode }
        assertEquals(listOf(RepeatMode.ALL, RepeatMode.ONE, RepeatMode.OFF), modes)

        val shuffle = ToggleShuffleAction(controller)
        // Turning shuffle on while repeat is OFF also switches repeat to ALL.
        shuffle.invoke()
        assertTrue(state.shuffleEnabled)
        assertEquals(RepeatMode.ALL, state.repeatMode)
        // Cycling from ALL to ONE turns shuffle off.
        cycle.invoke()
        assertEquals(RepeatMode.ONE, state.repeatMode)
        assertFalse(state.shuffleEnabled)
        // While repeating one track, toggling shuffle leaves it off.
        shuffle.invoke()
        assertFalse(state.shuffleEnabled)
        // The player's own repeat of the track keeps repeating one.
        PlayerListener(controller).B(Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT, null)
        idle()
        assertEquals(RepeatMode.ONE, state.repeatMode)
        // Going to another track while repeating one makes the whole list repeat.
        SeekToNextAction(controller).invoke()
        assertEquals(RepeatMode.ALL, state.repeatMode)
    }

    @Test
    fun aTrackIsMarkedPlayedOnceWhenItBecomesCurrent() {
        // Selecting a marks it played and logs one song_played event, and b stays unplayed.
        select(0)
        assertTrue(tracking.stored("a").isPlayed)
        assertFalse(tracking.stored("b").isPlayed)
        assertEquals(listOf("song_played"), events.map { it.name })

        // The library now reports a as already played.
        library = library.map { it.copy(isPlayed = it.audioId == "a") }
        // Moving to b marks it. Returning to a adds no event, because a is already played, so two
        // events remain.
        SeekToNextAction(controller).invoke()
        SeekToPreviousAction(controller).invoke()
        idle()
        assertTrue(tracking.stored("b").isPlayed)
        assertEquals(2, events.size)
    }

    @Test
    fun thePlayersViewModelFollowsTheControllerAndDrivesIt() {
        select(0)
        // The view model is built over the same controller, so its state follows the controller's
        // state.
        val vm = PlayerViewModel(
            PauseAction(controller), PlayAction(controller), SeekToNextAction(controller), SeekToPreviousAction(controller),
            SeekAction(controller), GetPlayerAction(controller), ToggleShuffleAction(controller),
            CycleRepeatModeAction(controller), ReadFutureAction(controller),
        )
        // A download request leaves playback running.
        vm.onAction(StartDownload(tracking.context))
        idle()
        assertEquals(PlaybackStatus.PLAYING, vm.state.value.playbackStatus)
        // Each TogglePlay flips between playing and paused, and the change shows in both the
        // controller and the view model.
        vm.onAction(TogglePlay)
        idle()
        assertEquals(PlaybackStatus.PAUSED, state.status)
        assertEquals(PlaybackStatus.PAUSED, vm.state.value.playbackStatus)
        vm.onAction(TogglePlay)
        assertEquals(PlaybackStatus.PLAYING, state.status)
        // Skipping from a moves the view model to b.
        vm.onAction(SkipNext)
        idle()
        assertEquals("b", vm.state.value.track?.audioId)
    }
}
