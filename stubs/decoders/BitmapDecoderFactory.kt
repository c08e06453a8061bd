// Stand-in for an image loader's bitmap decoder (renamed decoders.BitmapDecoderFactory):
// BitmapFactory, sampled down to the target size, at most `parallelism` decodes at once.
package decoders

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayInputStream
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import sizing.TargetSize

interface Decoder {
    /** Null when the bytes are no image this decoder reads. */
    suspend fun decode(bytes: ByteArray, size: TargetSize): Bitmap?
}

/** exifMode 0 ignores the EXIF orientation; any other value rotates the bitmap by it. */
class BitmapDecoderFactory(parallelism: Int, private val exifMode: Int) : Decoder {
    private val permits = Semaphore(parallelism)

    override suspend fun decode(bytes: ByteArray, size: TargetSize): Bitmap? = permits.withPermit {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Halves while the image stays at least the target size.
        if (size.width > 0 && size.height > 0) {
            while (bounds.outWidth / (sample * 2) >= size.width && bounds.outHeight / (sample * 2) >= size.height) sample *= 2
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return@withPermit null
        val degrees = if (exifMode == 0) 0 else when (ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (degrees == 0) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
    }
}
