/*
 * Drives the song screen's view model under Robolectric with three onboarding songs and route
 * arguments that ask for the happy rock song. Each test polls the state, idling the main looper
 * between checks, until the song is loaded or playback starts. The shadow media player either gets
 * media info for the url or gets none, so one test reaches playing and paused and the other stays
 * unplayed. The volume test calls the low-volume check directly, with the shadow audio manager's
 * music stream set to chosen levels.
 */
package app.player4

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import onboarding.FlagInitializer
import onboarding.LyricsSource
import onboarding.OnboardingSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import playlist.SongStatus
import java.util.concurrent.atomic.AtomicReference

/** The song screen: the sample song for the picked mood and style, played with MediaPlayer, and the low-volume hint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SongPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val songs = listOf(song("calm", "pop"), song("happy", "rock"), song("sad", "rock"))
    /**
     * Set by the flag initializer below, so the first test can check that loading the song also
     * ran it.
     */
    private var onboardingDone = false
    /**
     * Mood "happy" and style "rock" match only songs[1] of the list, which is the song the tests
     * expect.
     */
    private val viewModel = SongPlayerViewModel(
        SavedStateHandle(mapOf("mood" to "happy", "style" to "rock")),
        object : LyricsSource {
            override suspend fun invoke() = songs
        },
        object : FlagInitializer {
            override suspend fun invoke() { onboardingDone = true }
        },
    )

    private fun song(mood: String, style: String) =
        OnboardingSong("$mood $style", style, mood, "https://songs.example/$mood-$style.mp3", "", "")

    /** The song is picked, and Play prepares it, on the IO dispatcher; each is published on the main looper. */
    private fun awaitState(times: Int = 200, done: (SongUiState) -> Boolean) {
        // Returns quietly when the rounds run out instead of failing, so every caller asserts on
        // the state afterwards; the default 200 rounds sleep about two seconds in all.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.state.value)) return
            Thread.sleep(10)
        }
    }

    private fun awaitLoaded() = awaitState { it is Loaded }

    @Test
    fun songOfTheMoodAndStylePlaysAndPauses() {
        val loadedOn = AtomicReference<Thread>()
        // The provider runs when the shadow player is given a data source. It records that thread
        // and reports a 30-second length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { loadedOn.set(Thread.currentThread()); ShadowMediaPlayer.MediaInfo(30_000, 0) }
        awaitLoaded()
        assertEquals(Loaded(songs[1], SongStatus.INITIAL), viewModel.state.value)
        assertTrue(onboardingDone)

        viewModel.onAction(PlayAction)
        awaitState { (it as Loaded).songStatus == SongStatus.PLAYING }
        assertEquals(SongStatus.PLAYING, (viewModel.state.value as Loaded).songStatus)
        // The url is loaded off the main thread, so the screen does not freeze while it loads.
        assertNotEquals(Looper.getMainLooper().thread, loadedOn.get())
        assertEquals(DataSource.toDataSource(songs[1].url), shadowOf(viewModel.player).dataSource)
        assertTrue(viewModel.player.isPlaying)

        viewModel.onAction(Pause)
        // Checked without waiting, so pausing must update the state and the player on the calling
        // thread.
        assertEquals(SongStatus.PAUSED, (viewModel.state.value as Loaded).songStatus)
        assertFalse(viewModel.player.isPlaying)
    }

    @Test
    fun aSongWhoseUrlDoesNotLoadStaysUnplayed() {
        // This test sets no media info provider, so the shadow player has nothing to report for
        // the url.
        awaitLoaded()
        viewModel.onAction(PlayAction)
        // A predicate that never holds turns the call into a fixed wait of 20 rounds, about 200
        // ms, before the status is checked.
        awaitState(times = 20) { false }
        assertEquals(SongStatus.INITIAL, (viewModel.state.value as Loaded).songStatus)
    }

    @Test
    fun lowVolumeHintShowsBelowAFifthOnceTheSongIsLoaded() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val loaded = Loaded(songs[0], SongStatus.PAUSED)
        // Sets the music stream to the given level, runs the check on a fresh hint state and
        // returns what the check left in it.
        fun hintAt(volume: Int, state: SongUiState): Boolean {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            val hint = mutableStateOf(false)
            runBlocking { lowVolumeCheck(viewModel, context, state, hint) }
            return hint.value
        }
        // max / 5 - 1 is just under a fifth, and (max + 4) / 5 is a fifth rounded up. With a
        // maximum of 15 these are 2, which shows the hint, and 3, which does not.
        assertTrue(hintAt(max / 5 - 1, loaded))
        assertFalse(hintAt((max + 4) / 5, loaded))
        // Even at volume 0 there is no hint while the state is Idle.
        assertFalse(hintAt(0, SongUiState.Idle))
    }
}
