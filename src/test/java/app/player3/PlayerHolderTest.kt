/*
 * Exercises PlayerHolder with its helpers: PlayerViewFactory views, loadMedia, the position poller
 * and the delayed flag. Time is moved with ShadowSystemClock rather than waited for, so positions
 * read after advanceBy are exact. Each test gets a fresh holder, and the main looper is drained
 * after each test.
 */
package app.player3

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.media3.common.MediaItem
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** The onboarding video player: its views, loading and position reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val holder = PlayerHolder(context)
    private val media = MediaItem.c(Uri.parse("asset:///onboarding.mp4"))

    /** State writes schedule a recomposition on the main looper; it runs before the next test. */
    @After
    fun runScheduledRecomposition() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun viewsShareThePlayerAndOnlyAFillViewChangesResizeMode() {
        // currentViewMode is 0 before any view exists and 2 after one view made with 1 and one
        // made with 0. Only the view made with 1 gets resize mode 3; the other keeps 0.
        assertEquals(0, holder.currentViewMode())
        val fill = PlayerViewFactory(holder, 1).invoke(context)
        val plain = PlayerViewFactory(holder, 0).invoke(context)
        assertEquals(2, holder.currentViewMode())
        assertEquals(3, fill.resizeMode)
        assertEquals(0, plain.resizeMode)
        // Both views hold the holder's own player, so a second view does not create a second
        // player.
        assertSame(holder.player, fill.player)
        assertSame(holder.player, plain.player)
        assertFalse(fill.useController)
        // repeatMode 2 is Player.REPEAT_MODE_ALL in media3, so the shared player loops.
        assertEquals(2, holder.player.repeatMode)
    }

    @Test
    fun loadingPlaysFromTheStartAndReplacesOnEnded() {
        // Loading starts at position 0 and sets the flag. Moving the clock 1500 ms moves the
        // position by the same amount, which shows that playback is running.
        holder.loadMedia(media, onEnded = {})
        assertSame(media, holder.currentMedia)
        assertTrue(holder.flagState.value as Boolean)
        assertEquals(0L, holder.longState.value)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        assertEquals(1500L, holder.player.currentPosition)

        // Loading without onEnded clears the earlier callback and restarts from 0.
        holder.loadMedia(media)
        assertNull(holder.onEnded)
        assertEquals(0L, holder.player.currentPosition)
    }

    @Test
    fun positionIsPolledUntilCancelled() = runBlocking {
        holder.loadMedia(media)
        val positions = ArrayList<Long>()
        launch {
            // The callback cancels the scope after the third report and otherwise moves the clock
            // 250 ms. Positions 0, 250 and 500 therefore show one report per poll.
            PositionPollCoroutine({
                positions.add(it)
                if (positions.size == 3) cancel() else ShadowSystemClock.advanceBy(Duration.ofMillis(250))
            }, holder).invoke(this)
        }.join()
        assertEquals(listOf(0L, 250L, 500L), positions)
    }

    @Test
    fun flagIsSetLateOnlyWhenAnimating() = runBlocking {
        // With false the flag stays false. With true it is set once the coroutine's wait ends,
        // which runBlocking waits for.
        DelayedFlagCoroutine(false, holder.flagState).invoke(this)
        assertEquals(false, holder.flagState.value)
        DelayedFlagCoroutine(true, holder.flagState).invoke(this)
        assertEquals(true, holder.flagState.value)
    }
}
