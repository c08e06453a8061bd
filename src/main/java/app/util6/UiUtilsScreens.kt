package app.util6

import android.content.ComponentCallbacks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import app.browse.PlaylistViewModel
import app.ui.dispatch.Composer2
import org.koin.androidx.compose.koinViewModel
import scope.DestinationsNavigator

/** UiUtilsKt's functions under the object name that their Kotlin callers give it. */
object UiUtilsScreens {
    fun getKoinScope(callbacks: ComponentCallbacks): Ug.a_2 = app.util6.getKoinScope(callbacks)

    /** The tracks screen: PlaylistViewModel and its state, composed by app/core/ScreenContentLambda
     *  variant 13 (the tracks while loaded). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TracksScreen(navigator: DestinationsNavigator, viewModel: PlaylistViewModel?, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = { Tracks() }
        asBlock(content)(composer as Composer, 0)
    }

    @Composable
    fun Tracks(viewModel: PlaylistViewModel = koinViewModel()) {
        val state = viewModel.state.collectAsState().value
        if (state is app.player.state.PlaylistLoaded || state is app.player.state.Loading)
            app.core.ScreenContentLambda(state, viewModel, 13)(androidx.compose.runtime.currentComposer, 0)
    }

    /** The welcome screen (UiUtilsKt's screen over its view model). */
    @JvmStatic
    fun WelcomeScreen(navigator: DestinationsNavigator, viewModel: y1.d_2?, composer: Composer2, changed: Int) =
        ShowScreenWithViewModel(navigator, viewModel, composer as R2.n, changed)
}
