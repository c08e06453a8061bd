// Stand-in for Media3's MediaItem (obfuscated e5.D_2): c = fromUri.
package e5

import android.net.Uri

class D_2 private constructor(@JvmField val uri: Uri) {
    companion object {
        @JvmStatic
        fun c(uri: Uri): D_2 = D_2(uri)
    }
}
