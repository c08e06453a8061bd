// Stand-in for Media3's MediaItem (obfuscated e5.D_2): [a] the media id, [d] the metadata; c = fromUri
// (the URI is its local configuration).
package e5

import android.net.Uri

class D_2(
    @JvmField val a: String, @JvmField val clipping: u_2, @JvmField val localConfiguration: Any?,
    @JvmField val live: x_2, @JvmField val d: G_2, @JvmField val requestMetadata: z_2,
) {
    val uri: Uri? get() = localConfiguration as? Uri

    companion object {
        @JvmStatic
        fun c(uri: Uri): D_2 = D_2("", u_2(s_2()), uri, x_2(w()), G_2(F_2()), z_2.d)
    }
}
