// Stand-in for Lottie's animateLottieCompositionAsState (obfuscated name W8.j_2): progress stays at 0.
package W8

object j_2 {
    @JvmStatic
    fun h(composition: w7.a_2?, playing: Boolean, iterations: Int, composer: R2.n, changed: Int): R2.P0_2 = R2.E0_2(0f)
}
