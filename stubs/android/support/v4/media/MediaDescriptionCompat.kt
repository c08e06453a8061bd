// Stand-in for the support library's MediaDescriptionCompat: i = the framework MediaDescription it was made from.
package android.support.v4.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class MediaDescriptionCompat(
    val mediaId: String?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val description: CharSequence?,
    val iconBitmap: Bitmap?,
    val iconUri: Uri?,
    val extras: Bundle?,
    val mediaUri: Uri?,
) {
    @JvmField var i: Any? = null
}
