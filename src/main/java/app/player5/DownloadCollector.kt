package app.player5

import android.content.Context
import app.audio.SwitchCollector
import app.util2.AppUtils
import java.util.concurrent.CancellationException

class DownloadCollector(
    private val viewModel: PlayerViewModel,
    private val context: Context
) {

    /**
     * Collects the onRepeat flow into a SwitchCollector. Cancellation is caught and only printed,
     * so run returns normally. Any other exception shows a toast instead of propagating.
     */
    suspend fun run() {
        try {
            val downloadFlow = viewModel.onRepeat.invoke()
            val collector = SwitchCollector(viewModel, 12)
            downloadFlow.collect(collector)
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            AppUtils.showToast(context, "Unexpected error occurred!")
        }
    }
}
