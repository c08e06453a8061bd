// Stand-in for Compose animation's AnimatableKt (obfuscated name p2.d_2): Animatable(initial).
package p2

object d_2 {
    @JvmStatic
    fun a(initial: Float): c_2 = c_2(initial)
}
