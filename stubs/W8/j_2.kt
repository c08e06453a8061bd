// Stand-in for Lottie's animateLottieCompositionAsState (obfuscated name W8.j_2): progress stays at 0.
// Also Ktor's bodyAsText (m), rememberScrollState (N) and verticalScroll (Q), merged into the same class.
package W8

import io.ktor.client.statement.bodyAsText

object j_2 {
    @JvmStatic
    fun h(composition: w7.a_2?, playing: Boolean, iterations: Int, composer: R2.n, changed: Int): R2.P0_2 = R2.E0_2(0f)

    suspend fun m(response: je.b_2, charset: java.nio.charset.Charset): String =
        response.response.bodyAsText(charset)

    /** rememberScrollState: the position of a scroll, which stays at 0 since nothing is measured. */
    @JvmStatic
    fun N(composer: R2.n): R2.A0_2 {
        composer.U(-1464256199)
        var state = composer.H()
        if (state === R2.k_2.a) {
            state = R2.A0_2(0)
            composer.e0(state)
        }
        composer.p(false)
        return state as R2.A0_2
    }

    /** verticalScroll: nothing is measured, so the column is not scrolled. */
    @JvmStatic
    fun Q(modifier: d3.r, state: R2.A0_2): d3.r = modifier
}
