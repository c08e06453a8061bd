// Stand-in for the support library's MediaDescriptionCompat API 23 helper (obfuscated as android.support.v4.media.b_2): a = media URI.
package android.support.v4.media

import android.media.MediaDescription

object b_2 {
    @JvmStatic fun a(description: MediaDescription) = description.mediaUri
}
