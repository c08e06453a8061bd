// Stand-in for Media3's DefaultRenderersFactory (obfuscated l5.l): extension renderer mode (c) and decoder
// fallback (d); nothing is decoded.
package l5

import android.content.Context

class l(@JvmField val context: Context) {
    @JvmField var c = 0
    @JvmField var d = false
}
