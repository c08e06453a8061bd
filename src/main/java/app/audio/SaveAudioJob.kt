package app.audio

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Initiates the audio save: requires a resolved track, then saves its audio and reports the
// result on the main dispatcher.
class SaveAudioJob(
    private val context: Context,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        // A missing track returns before any work; otherwise saving and the toast both run on the
        // main dispatcher.
        val item = viewModel.resolveTrack() ?: return
        withContext(Dispatchers.Main) {
            ShowSavedToastJob(
                context = context,
                item = item,
                viewModel = viewModel
            ).run()
        }
    }
}
