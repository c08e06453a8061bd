// Stand-in for Lottie's rememberLottieComposition (obfuscated name a.a_2), and Compose UI's blur that
// R8 merged into the same class.
package a

object a_2 {
    @JvmStatic
    fun A(spec: Any?, composer: R2.n): R2.P0_2 {
        var state = composer.H()
        if (state === R2.k_2.a) {
            state = R2.E0_2(w7.a_2(spec))
            composer.e0(state)
        }
        return state as R2.P0_2
    }

    /** Modifier.blur: nothing is drawn here, so the modifier stays as it is. */
    @JvmStatic
    fun i(modifier: d3.r, radius: Float): d3.r = modifier
}
