/*
 * Builds composable lambdas for player screens: a padded song player for a loaded song, a
 * background that shows a spinner, player page or retry dialog by PlayerUiState, and a padded
 * centered column of the song list and action buttons.
 */
package app.player4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.ShowTryAgainDialog
import app.ui.ShowActionButtons
import app.ui.ShowPlayerPage
import app.ui.SongPlayer
import player.PlayerAction
import player.PlayerContent
import player.PlayerFailed
import player.PlayerLoading
import player.PlayerUiState
import player.PlayerViewModel
import playlist.SongStatus

fun songScreenContent(
    state: SongUiState,
    viewModel: SongPlayerViewModel,
    lowVolumeState: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // The cast throws ClassCastException for any other state, so this lambda must only be
        // built once the state is Loaded.
        val loaded = state as Loaded
        // The playing flag is true only for PLAYING, so INITIAL and PAUSED both show as not
        // playing; actions go to viewModel.onAction.
        SongPlayer(
            loaded.song,
            loaded.songStatus == SongStatus.PLAYING,
            viewModel::onAction,
            { SongDetails(state) },
            { LowVolumeHint(lowVolumeState) },
        )
    }
}

/**
 * Reads state.value inside the composable, so a change to the MutableState recomposes into the
 * matching branch.
 */
fun playerBackgroundContent(
    state: MutableState<PlayerUiState>,
    navigator: bd.a_2,
    viewModel: PlayerViewModel,
): @Composable BoxScope.() -> Unit = {
    when (val value = state.value) {
        PlayerLoading -> {
            CircularProgressIndicator()
        }

        is PlayerContent -> {
            // Binds the navigator so the page only handles PlayerAction values.
            val handleUserAction = { action: PlayerAction ->
                viewModel.onAction(action, navigator)
            }
            ShowPlayerPage(value, handleUserAction)
        }

        // Retry goes to the view model; the dialog shows only while the state stays PlayerFailed.
        PlayerFailed -> ShowTryAgainDialog(
            { viewModel.retry() }
        )
    }
}

fun playerScreenContent(
    content: PlayerContent,
    listState: A2.e_2,
    onAction: (PlayerAction) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        com.facebook.appevents.g_2.f(null, content, listState, content.songs)

        ShowActionButtons(content, onAction)
    }
}
