/*
 * Derives a colour from a Compose painter's artwork. load re-runs the painter's request on its
 * image loader and draws the resulting drawable into a bitmap at its intrinsic size. It then
 * passes that bitmap to Palette, with a BitmapCallback wrapping the colour state.
 */
package app.player5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import artwork.BitmapCallback
import image.loader.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.request.ImageResult

class ArtworkLoader(
    private val source: AsyncImagePainter,
    private val callback: MutableState<Color>
) {

    suspend fun load() {
        val loader: ImageLoader = source.imageLoader
        val artworkSource: ImageRequest = source.request

        val result: ImageResult = loader.execute(artworkSource)

        val drawable: Drawable? = result.drawable
        // Render the drawable into a bitmap at its intrinsic size
        val bitmap: Bitmap? = drawable?.let { dr ->
            val w = dr.intrinsicWidth
            val h = dr.intrinsicHeight
            when (dr) {
                is BitmapDrawable -> {
                    if (dr.bitmap == null) throw IllegalArgumentException("bitmap is null")
                    // A bitmap already at the intrinsic size is reused as is; otherwise a
                    // filtered, scaled copy is made, for example when a 100x100 bitmap has a
                    // 200x200 intrinsic size.
                    if (w == dr.bitmap.width && h == dr.bitmap.height) dr.bitmap
                    else Bitmap.createScaledBitmap(dr.bitmap, w, h, true)
                }
                else -> {
                    val saveLeft = dr.bounds.left
                    val saveTop = dr.bounds.top
                    val saveRight = dr.bounds.right
                    val saveBottom = dr.bounds.bottom
                    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    // Drawing uses the drawable's bounds, so they are set to the bitmap's full
                    // area, and the saved bounds are put back after drawing.
                    dr.setBounds(0, 0, w, h)
                    dr.draw(Canvas(bmp))
                    dr.setBounds(saveLeft, saveTop, saveRight, saveBottom)
                    bmp
                }
            }
        }

        // With no drawable, no palette runs and the colour state keeps its current value.
        if (bitmap != null) {
            Palette.from(bitmap).generate(BitmapCallback(callback))
        }
    }
}
