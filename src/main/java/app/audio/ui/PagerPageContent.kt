/*
 * Looks up OnboardingScreens.pages by the page index, resolves that page's imageRes through
 * r9.a_2.H, and passes the result to V8.c_2.b with fixed arguments.
 */
package app.audio.ui

object PagerPageContent :
    (A2.I_2, Int, R2.n, Int) -> Unit {
    override fun invoke(
        pagerScope: A2.I_2,
        page: Int,
        composer: R2.n,
        int: Int,
        ) {
        // page must be a valid index into pages, otherwise the indexing throws.
        val currentPage = OnboardingScreens.pages[page]

        V8.c_2.b(
            r9.a_2.H(currentPage.imageRes, composer, 0),
            null,
            androidx.compose.foundation.layout.c_2.i(1000),
            null,
            A3.i.b,
            0.0f,
            null,
            composer,
            25008,
            104
        )
    }

}
