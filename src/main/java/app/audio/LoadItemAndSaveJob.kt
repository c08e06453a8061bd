package app.audio

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the current track, loads its media through the repository using the current
// secondary name, then resolves the result on the main dispatcher.
class LoadItemAndSaveJob(
    private val context: Context,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        // Without a resolved track the job returns with no state change or event.
        val item = viewModel.resolveTrack() ?: return
        val message = viewModel.uiStateFlow.value.background.orEmpty()
        val downloadState = viewModel.mediaRepository(item, message)
        // The load stays on the caller's dispatcher (IO when launched by LoadFileStateJob); only
        // result handling switches to main.
        withContext(Dispatchers.Main) {
            ResolveUriJob(
                context = context,
                item = item,
                downloadState = downloadState,
                viewModel = viewModel
            ).run()
        }
    }
}
