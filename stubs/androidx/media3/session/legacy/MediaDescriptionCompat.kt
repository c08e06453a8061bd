// Stand-in for Media3's legacy MediaDescriptionCompat: a = fromMediaDescription, keeping the framework description.
package androidx.media3.session.legacy

import android.media.MediaDescription

class MediaDescriptionCompat private constructor(val description: MediaDescription) {
    companion object {
        @JvmStatic
        fun a(description: MediaDescription): MediaDescriptionCompat = MediaDescriptionCompat(description)
    }
}
