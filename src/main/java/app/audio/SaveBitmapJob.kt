package app.audio

import app.ui.capture.captureAsync
import app.ui.dispatch.ColorTokens
import app.util2.AppUtils

// Captures the share image, converts it to a Bitmap, saves it as a watermarked file, and hands
// the file off to be prepared as a local video.
class SaveBitmapJob(
    private val source: ShareRequest,
    private val viewModel: AudioViewModel
) {
    suspend fun run() {
        val dataBytes = captureAsync(source.captureController).await()
        val bitmap = ColorTokens.decode(dataBytes)
        val context = source.context
        // If saving the watermark yields null, the job stops without preparing a video or
        // signalling anything.
        val file = AppUtils.saveWatermark(context, bitmap) ?: return
        viewModel.downloadAndPrepare(
            context = context,
            inputFile = file
        )
    }
}
