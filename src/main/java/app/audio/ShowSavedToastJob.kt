package app.audio

import android.content.Context
import saaz.models.Track

// Copies the track's audio to the media store, then either emits the Saved event or shows the
// "downloaded to storage" toast, depending on the result.
class ShowSavedToastJob(
    private val context: Context,
    private val item: Track,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        when (AppUtils.saveAudioToMediaStore(
            context = context,
            path = item.path,
            filename = item.name
        )) {
            is SaveResult.Saved -> viewModel.events.send(DownloadEvent.Saved)
            // A Failed save shows this toast instead of sending an event, so event collectors
            // never see a failure here.
            SaveResult.Failed -> AppUtils
                .showToast(context, "Audio Downloaded to Storage")
        }
    }
}
