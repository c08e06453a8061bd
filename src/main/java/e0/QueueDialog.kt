package e0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The queue dialog closes by itself after Material's short snackbar time (4 s). */
@Suppress("UNUSED_PARAMETER")
fun h_2(scope: CoroutineScope, dismiss: () -> Unit, unused: Any?): suspend CoroutineScope.() -> Unit = {
    delay(4000L)
    dismiss()
}

/** Runs ShowCountDialog again with the same arguments. */
class f_2(val total: Int, val count: Int, val dismiss: () -> Unit, val changed: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = app.util6.ShowCountDialog(total, count, dismiss, composer, changed or 1)
}
