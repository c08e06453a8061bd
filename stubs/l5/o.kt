// Stand-in for the supplier of a renderers factory that Media3's ExoPlayer.Builder takes (obfuscated l5.o).
package l5

import java.util.function.Supplier

class o(@JvmField val factory: l, @JvmField val kind: Int) : Supplier<l> {
    override fun get(): l = factory
}
