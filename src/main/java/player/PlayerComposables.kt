package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.collectAsState
import app.player5.PlayerViewModel
import app.ui.dispatch.Composer2
import org.koin.androidx.compose.koinViewModel
import scope.DestinationsNavigator

/** The player screen's entry. */
object PlayerComposables {
    /** The main player's view model and its state; the player screen in MediaUiHelpers reads another
     *  state (app.player.ui.PlayerUiState, not the view model's PageState), so nothing shows yet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlayerScreen(viewModel: PlayerViewModel?, navigator: DestinationsNavigator, composer: Composer2, changed: Int) {
        val content: @Composable () -> Unit = { Player() }
        asBlock(content)(composer as Composer, 0)
    }

    @Composable
    fun Player(viewModel: PlayerViewModel = koinViewModel()) {
        viewModel.state.collectAsState()
    }
}
