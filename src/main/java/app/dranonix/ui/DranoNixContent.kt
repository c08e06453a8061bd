/*
 * Renders the prompt screen from a PromptUiState. Initial draws nothing, and a ReadyState draws
 * the prompt panel plus whichever dialogs and banners its subtype calls for. Panel and dialog
 * actions go back through viewModel.onAction, while banner and rating buttons call their own view
 * model methods. While a ReadyState is shown, an effect collects the view model's events.
 */
package app.dranonix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.MessageBanner
import app.connection.ConnectionState
import app.music.state.DailyLimitDialog
import app.music.state.ErrorDialog
import app.music.state.InfoBar
import app.music.state.InfoDialog
import app.music.state.Initial
import app.music.state.LoadingDialog
import app.music.state.NoNetworkBar
import app.music.state.PromptUiState
import app.dranonix.ui.PromptViewModel
import app.music.state.RatingPrompt
import app.music.state.ReadyState
import app.music.state.Uploading
import app.network.NoInternetBanner
import app.rating.RatingDialog

@Composable
fun DranoNixContent(
    state: PromptUiState,
    viewModel: PromptViewModel,
    enabled: Boolean,
    handler: ValueHolder,
    connectionState: ConnectionState
) {
    when (state) {
        Initial -> Unit
        is ReadyState -> {
            // Keyed on Unit, the collector starts once when this branch enters composition and is
            // cancelled when it leaves. Later enabled or handler values never reach the running
            // collector.
            LaunchedEffect(Unit) {
                DranoNixCollector(viewModel, enabled, handler).collect()
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                ShowPromptPanel(
                    state.prompt,
                    state.mode,
                    state.profaneWords,
                    state.styles,
                    state.selectedStyle,
                    state is Uploading,
                    viewModel::onAction
                )
                // as? yields null when the state is not an InfoDialog, so the info dialog then
                // gets no data.
                app.music.state.ShowDialogs(
                    state is ErrorDialog,
                    state is DailyLimitDialog,
                    state as? InfoDialog,
                    state is LoadingDialog,
                    viewModel::onAction
                )
                if (state is InfoBar) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.BottomCenter)
                    ) {
                        MessageBanner(state.messageId, state.actionLabel, { viewModel.dismissMessage() })
                    }
                }
                // The banner needs both this state and a live DISCONNECTED connection.
                // Reconnecting hides it even while the state is still NoNetworkBar.
                if (state is NoNetworkBar && connectionState == ConnectionState.DISCONNECTED) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.BottomCenter)
                    ) {
                        NoInternetBanner(null, { viewModel.retryConnection() })
                    }
                }
                if (state is RatingPrompt) {
                    // Submitting passes the same enabled flag and handler that the event collector
                    // was started with.
                    RatingDialog(
                        state.showFeedback,
                        { viewModel.submitRating(enabled, handler) },
                        { viewModel.dismissRating() }
                    )
                }
            }
        }
    }
}
