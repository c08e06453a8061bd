// Stand-in for Compose's ImageBitmap.asAndroidBitmap under the name the share screen calls (the captured image is an Android bitmap here).
package app.ui.dispatch

import android.graphics.Bitmap

object ColorTokens {
    fun decode(image: Bitmap): Bitmap = image
}
