/*
 * Waits two seconds, awaits the store's image, saves it through AppUtils and submits the saved
 * file with the track to the view model.
 */
package app.audio

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import capture.ImageStore
import kotlinx.coroutines.delay
import saaz.models.Track
import app.util2.AppUtils
import kotlin.time.Duration.Companion.seconds

suspend fun ShareBitmapCoroutine(store: ImageStore, context: Context, viewModel: AudioViewModel, track: Track) {

    delay(2.seconds)

    val deferred = ImageStore.deferredOf(store)

    val result = deferred.await()

    val bitmap = result.asAndroidBitmap()

    val f = AppUtils.saveWatermark(context, bitmap)

    // A null save result skips the submit.
    val file = f ?: return

    viewModel.submit(InitAction(context, track, file))
}
