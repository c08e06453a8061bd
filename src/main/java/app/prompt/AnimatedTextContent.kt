package app.prompt

import O2.G2_2
import O2.I_2
import O2.K_2
import O2.P2_2
import O2.Q2_2

/**
 * Content of an animated text switch: draws [text] with the theme's colour and text style.
 */
object AnimatedTextContent : (o2.g_2, String, R2.n, Int) -> Unit {
    override fun invoke(scope: o2.g_2, text: String, composer: R2.n, changed: Int) {
        val textStyle = (composer.k(Q2_2.a) as P2_2).m_2
        // Bits 4-6 of changed go down as bits 1-3, e.g. changed 0x20 passes 0x4.
        G2_2.b(
            text, null, (composer.k(K_2.a) as I_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyle, composer, (changed shr 3) and 0xe, 0, 65530
        )
    }
}
