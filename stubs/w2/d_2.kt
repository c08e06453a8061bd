// Stand-in for Compose foundation's WindowInsetsHolder (obfuscated name w2.d_2): [e] gives the holder;
// its system-bar insets ([m_2]) are empty, as nothing draws system bars here.
package w2

class d_2 private constructor() {
    @JvmField
    val m_2: android.graphics.Insets = android.graphics.Insets.NONE

    companion object {
        @JvmStatic
        fun e(composer: R2.n): d_2 = d_2()
    }
}
