package app.player5

import android.content.Context
import app.util2.AppUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import settings.PageSettings

class DownloadCollector(
    private val viewModel: PlayerViewModel,
    private val context: Context
) {

    /**
     * Collects the onRepeat flow (the player's state) into the view model's state. Cancellation is caught and only printed,
     * so run returns normally. Any other exception shows a toast instead of propagating.
     */
    suspend fun run() {
        try {
            val downloadFlow = viewModel.onRepeat.invoke()
            // The player's state is copied into the view model's state (SwitchCollector kind 12 is
            // written for another view model's state and stays out of the build).
            val collector = FlowCollector<PageSettings> { s ->
                viewModel.stateFlow.update { it.copy(playbackStatus = s.status, track = s.track, currentPosition = s.currentPosition, duration = s.duration, shuffleEnabled = s.shuffleEnabled, repeatMode = s.repeatMode) }
            }
            downloadFlow.collect(collector)
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            AppUtils.showToast(context, "Unexpected error occurred!")
        }
    }
}
