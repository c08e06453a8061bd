// Stand-in for Compose animation's animateFloatAsState (obfuscated name p2.g_2.b): nothing is animated,
// so the state holds the target at once.
package p2

object g_2 {
    @JvmStatic
    fun b(target: Float, spec: Any?, label: String, composer: R2.n, changed: Int, defaults: Int): R2.P0_2 {
        composer.U(668842840)
        var state = composer.H()
        if (state === R2.k_2.a) {
            state = R2.E0_2(target)
            composer.e0(state)
        }
        (state as R2.E0_2).value = target
        composer.p(false)
        return state
    }
}
