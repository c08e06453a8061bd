// Stand-in for Lottie's animateLottieCompositionAsState (obfuscated name W8.j_2): progress stays at 0.
// Also Ktor's bodyAsText (m), merged into the same class.
package W8

import io.ktor.client.statement.bodyAsText

object j_2 {
    @JvmStatic
    fun h(composition: w7.a_2?, playing: Boolean, iterations: Int, composer: R2.n, changed: Int): R2.P0_2 = R2.E0_2(0f)

    suspend fun m(response: je.b_2, charset: java.nio.charset.Charset): String =
        response.response.bodyAsText(charset)
}
