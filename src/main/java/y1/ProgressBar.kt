package y1

import app.util6.ShowProgressBar

/** The ViewModel of the screen that UiUtilsKt.ShowScreenWithViewModel hosts. */
open class d_2 : androidx.lifecycle.ViewModel()

/** The progress bar's row: "current / total", a tap calls onClick. */
class b_2(
    val current: Int, val total: Int, val secondary: Int, val mode: P0.k_2?, val onClick: () -> Unit, val trackColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val click = androidx.compose.foundation.a_2.f(d3.o.a, false, null, null, onClick, 7)
        O2.G2_2.b("$current / $total", click, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as R2.n, 0, 0, 0)
        return Unit
    }
}

/** Runs ShowProgressBar again with the same arguments. */
class a_2(
    val current: Int, val total: Int, val secondary: Int, val mode: P0.k_2?, val onClick: () -> Unit, val onDismiss: () -> Unit,
    val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) =
        ShowProgressBar(current, total, secondary, mode, onClick, onDismiss, composer, changed or 1)
}
