package app.audio

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ShareThumbsLoader
import saaz.models.Track
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Builds the initial loading/share UI state for the given file (resolving its URI and picking a
// random share thumbnail) and kicks off the item + save load pipeline on the IO dispatcher.
class LoadFileStateJob(
    private val context: Context,
    private val file: File,
    private val item: Track,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        val fileUri = viewModel.getFileUri(context, file)
        // The cast throws if thumbsLoader is not a ShareThumbsLoader, and random() throws on an
        // empty thumbnail list.
        val images = (viewModel.thumbsLoader as ShareThumbsLoader).invoke()
        viewModel.uiState.update {
            it.copy(
                initializing = true,
                track = item,
                stickerUri = fileUri,
                background = images.random().url,
            )
        }
        // Stored so CancelPendingJob can cancel it; launching on IO lets run return before the
        // load finishes.
        viewModel.pendingJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadItemAndSaveJob(
                context = context,
                viewModel = viewModel
            ).run()
        }
    }
}
