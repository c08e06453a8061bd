// Stand-in for Compose UI's Dp helpers (obfuscated name a4.f_2): a compares two Dp values.
package a4

object f_2 {
    @JvmStatic
    fun a(dp: Float, other: Float) = dp == other
}
