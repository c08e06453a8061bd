// Stand-in for Media3's ExoPlayer.Builder (obfuscated l5.p_2): c = renderers factory supplier, t = built,
// a() = build.
package l5

import android.content.Context

class p_2(@JvmField val context: Context) {
    @JvmField var c: o = o(l(context), 0)
    @JvmField var t = false

    fun a(): y_2 {
        h5.c_2.f(!t)
        t = true
        return y_2(context)
    }
}
