// Stand-in for Compose foundation's rememberPagerState (obfuscated name A2.b0_2.b): a pager state on the
// first page whose page count comes from the function (app.ui.FactoryResult).
package A2

import app.ui.FactoryResult

object b0_2 {
    @JvmStatic
    fun b(pageCount: () -> Any?, composer: R2.n, changed: Int): FactoryResult {
        composer.U(-1210768637)
        var state = composer.H()
        if (state === R2.k_2.a) {
            state = FactoryResult(0, 0f, pageCount)
            composer.e0(state)
        }
        composer.p(false)
        return state as FactoryResult
    }
}
