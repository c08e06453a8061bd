/*
 * Renders SongRatingDialogContent in a Robolectric activity, with fixed mood and style sources and
 * a navigator stub that records routes, then drives the screen by taps. The test pins the
 * on-screen order: moods first, then styles, then Continue. It also checks that the picked mood
 * and style become the path segments of the song route, percent-encoded.
 */
package selection

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import app.navigation.NavDirection
import host.ContentHost
import onboarding.MoodsSource
import onboarding.StylesSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The onboarding selection shows the songs' moods and styles; Continue opens the song screen for the picked pair. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionScreenTest {
    @Test
    fun continueOpensTheSongScreenForThePickedMoodAndStyle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = ListViewModel(
            object : StylesSource { override suspend fun invoke() = listOf("Pop", "Hip Hop") },
            object : MoodsSource { override suspend fun invoke() = listOf("Happy", "Sad") },
        )
        val routes = ArrayList<String>()
        // The stub's a records each direction's route and ignores the builder; b always returns
        // false.
        val navigator = object : bd.a_2 {
            override fun a(direction: NavDirection, builder: Function1<*, *>) {
                routes += direction.route
            }

            override fun b() = false
        }
        val content: @Composable () -> Unit = { SongRatingDialogContent(viewModel, activity, null, navigator) }
        // asBlock turns the composable lambda into the two-argument block that
        // ContentHost.setContent takes; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        ContentHost.setContent(activity, asBlock(content) as (R2.n, Int) -> Unit)
        // Both sources are suspend functions, so the screen is idled before its lines are read.
        Screen.idle()
        // The "[button] " prefix is stripped so that tappable and plain lines compare alike.
        assertEquals(listOf("Happy", "Sad", "Pop", "Hip Hop", "Continue"), Screen.lines(activity).map { it.removePrefix("[button] ") })
        Screen.tap(activity, "Sad")
        Screen.tap(activity, "Hip Hop")
        Screen.tap(activity, "Continue")
        // Picking "Sad" and then "Hip Hop" puts the mood first and the style second, with the
        // space encoded as %20.
        assertEquals(listOf("song_screen/Sad/Hip%20Hop"), routes)
    }
}
