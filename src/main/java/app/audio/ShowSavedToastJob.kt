package app.audio

import android.content.Context
import saaz.models.Track
import app.common.SaveResult
import app.util2.AppUtils

// Copies the track's audio to the media store, then either shows the "downloaded to storage"
// toast or emits the failure message, depending on the result.
class ShowSavedToastJob(
    private val context: Context,
    private val item: Track,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        when (AppUtils.saveAudioToMediaStore(
            context = context,
            filePath = item.path,
            name = item.name
        )) {
            // A saved song shows the toast; a failed save sends the failure message.
            is SaveResult.Failure -> viewModel.events.send(AudioDownloadFailure.INSTANCE)
            SaveResult.Success -> AppUtils
                .showToast(context, "Audio Downloaded to Storage")
        }
    }
}
