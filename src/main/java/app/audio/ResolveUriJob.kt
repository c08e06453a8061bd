package app.audio

import android.content.Context
import saaz.models.Track
import kotlinx.coroutines.flow.update
import media.result.DownloadState
import media.result.Failure
import media.result.Success
import media.result.file
import share.menu.ShareMenuUtils

// Resolves the downloaded file to a Uri and updates the UI state (clearing the overrides when the
// download failed or no Uri could be resolved), then starts playback for the item.
class ResolveUriJob(
    private val context: Context,
    private val item: Track,
    private val downloadState: DownloadState,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        when (downloadState) {
            is Success -> {
                val file = downloadState.output.file
                val fileUri = viewModel.getFileUri(context, file)
                viewModel.uiState.update {
                    if (fileUri != null) {
                        it.copy(
                            initializing = false,
                            track = it.track,
                            videoUri = fileUri,
                            shareItems = ShareMenuUtils.background,
                        )
                    } else {
                        // A null Uri clears the overrides like a failure, but unlike the Failure
                        // branch no VideoGenerationFailure message is sent.
                        it.withClearedOverrides()
                    }
                }
            }

            is Failure -> {
                viewModel.uiState.update { it.withClearedOverrides() }
                viewModel.events.send(VideoGenerationFailure.INSTANCE)
            }
        }
        // Reached after both branches, so playback starts even when the download failed or no Uri
        // was resolved.
        viewModel.startPlayback(
            context = context,
            track = item,
        )
    }
}
