// Stand-in for the parts of Media3's MediaItem under obfuscated names: MediaMetadata (G_2) and its
// Builder (F_2: a title, b artist, f subtitle, m artwork URI, H extras), clipping (s_2 builder, u_2),
// live configuration (w builder, x_2) and RequestMetadata (z_2, d the empty one). Clipping and live
// settings keep their defaults (the whole item, no live offsets).
package e5

import android.net.Uri
import android.os.Bundle

class F_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var b: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var m: Uri? = null
    @JvmField var H: Bundle? = null
}

class G_2(builder: F_2) {
    @JvmField val a = builder.a
    @JvmField val b = builder.b
    @JvmField val f = builder.f
    @JvmField val m = builder.m
    @JvmField val I = builder.H
}

class s_2

class u_2(@Suppress("UNUSED_PARAMETER") builder: s_2)

class w

class x_2(@Suppress("UNUSED_PARAMETER") builder: w)

class z_2 {
    companion object {
        @JvmField
        val d = z_2()
    }
}
