// Stand-in for Media3's MediaItem (obfuscated e5.D_2): [a] the media id, [d] the metadata; c = fromUri
// (the URI is its local configuration); the Builder sets the id and the URI.
package androidx.media3.common

import android.net.Uri
import e5.F_2
import e5.G_2
import e5.s_2
import e5.u_2
import e5.w
import e5.x_2
import e5.z_2

class MediaItem(
    @JvmField val a: String, @JvmField val clipping: u_2, @JvmField val localConfiguration: Any?,
    @JvmField val live: x_2, @JvmField val d: G_2, @JvmField val requestMetadata: z_2,
) {
    val uri: Uri? get() = localConfiguration as? Uri

    class Builder {
        private var mediaId = ""
        private var uri: Uri? = null

        fun setMediaId(mediaId: String) = apply { this.mediaId = mediaId }

        fun setUri(uri: String) = apply { this.uri = Uri.parse(uri) }

        fun build() = of(mediaId, uri)
    }

    companion object {
        @JvmStatic
        fun c(uri: Uri) = of("", uri)

        private fun of(mediaId: String, uri: Uri?) = MediaItem(mediaId, u_2(s_2()), uri, x_2(w()), G_2(F_2()), z_2.d)
    }
}
