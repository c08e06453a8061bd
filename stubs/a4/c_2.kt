// Stand-in for Compose UI's Density (obfuscated name a4.c_2): k0 turns dp into pixels.
package a4

class c_2(@JvmField val density: Float) {
    fun k0(dp: Float): Float = dp * density
}
