/*
 * Entry for the player screen. PlayerScreen wraps the Player composable and runs it with the
 * caller's composer. Player collects the view model's state, turns it into the media helpers'
 * PlayerUiState, and passes the screen's actions back to the view model.
 */
package player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.media.ui.MediaUiHelpers
import app.player.playback.LoopMode
import app.player.playback.PlaybackStatus
import app.player.ui.PlayerUiState
import app.player5.PlayerViewModel
import app.ui.dispatch.Composer2
import app.ui.runtime.UiComposer
import org.koin.androidx.compose.koinViewModel
import playerui.PlayerAction
import playerui.StartDownload
import scope.DestinationsNavigator

/** The player screen's entry. */
object PlayerComposables {
    /**
     * The view model and navigator parameters are not read; Player takes its own view model from
     * Koin.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlayerScreen(viewModel: PlayerViewModel?, navigator: DestinationsNavigator, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = { Player() }
        // The block is run with the given composer cast to Composer, and with 0 as its changed
        // flags.
        asBlock(content)(composer as Composer, 0)
    }

    /** The main player's view model follows the player (StartDownload) and its state shows through
     *  MediaUiHelpers.PlayerScreen, which reads it as PlayerUiState (the same status and repeat mode
     *  under the media helpers' enum names). */
    @Composable
    fun Player(viewModel: PlayerViewModel = koinViewModel()) {
        val context = LocalContext.current as Context
        // Keyed on the view model, so StartDownload is sent once for each view model instance, and
        // again only when that instance changes.
        LaunchedEffect(viewModel) { viewModel.onAction(StartDownload(context)) }
        val state = viewModel.state.collectAsState().value
        // The status is matched by name, and a null or unmatched status becomes IDLE; the repeat
        // mode uses valueOf, which throws if LoopMode has no entry with the same name.
        val ui = PlayerUiState(state.track, PlaybackStatus.values().firstOrNull { it.name == state.playbackStatus?.name } ?: PlaybackStatus.IDLE,
            state.currentPosition, state.duration, state.isSaved, state.shuffleEnabled, LoopMode.valueOf(state.repeatMode.name))
        // Only PlayerAction values reach the view model; anything else the screen sends is
        // dropped.
        MediaUiHelpers.PlayerScreen(ui, { if (it is PlayerAction) viewModel.onAction(it) }, currentComposer as UiComposer, 0)
    }
}
