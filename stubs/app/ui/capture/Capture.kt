// Stand-in for Capturable's captureAsync: draws the controller's content into a bitmap; fails while no content is attached.
package app.ui.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun captureAsync(controller: Gd.b_2): Deferred<Bitmap> {
    val result = CompletableDeferred<Bitmap>()
    val view = controller.view
    if (view == null) {
        result.completeExceptionally(IllegalStateException("Nothing to capture"))
    } else {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        result.complete(bitmap)
    }
    return result
}
