/*
 * Applies one of two modifier shapes, each between its own T key and a p(false) call: kind 0 adds
 * the border, and every other kind clips. Only BORDERED and CLIPPED are created here, so callers
 * share those two instances.
 */
package app.prompt

class ModifierFactory(
    private val kind: Int
) : (d3.r, R2.n, Int) -> d3.r {

    override fun invoke(modifier: d3.r, composer: R2.n, flags: Int): d3.r {
        return if (kind == 0) {
            composer.T(-1298613022)
            val newModifier = Cg.b_2.m(modifier, 1.5f, k3.q_2.d, D2.e_2.a(12f))
            composer.p(false)
            newModifier
        } else {
            composer.T(-1117075390)
            val newModifier = android.support.v4.media.session.b_2.k(modifier, D2.e_2.a(8f))
            composer.p(false)
            newModifier
        }
    }

    companion object {
        /** Adds a 1.5 wide border with 12 rounded corners. */
        @JvmField
        val BORDERED = ModifierFactory(0)

        /** Clips to 8 rounded corners. */
        @JvmField
        val CLIPPED = ModifierFactory(1)
    }
}
