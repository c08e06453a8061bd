/*
 * Holds two composable helpers. One is a restart lambda that calls one of five screen functions
 * with its stored pair of arguments. The other is a dialog entry point that forwards its texts and
 * handlers to AppCommonDialog.
 */
package d0

import app.util6.ShowBackgroundCard
import app.util6.ShowMainContent
import app.util6.ShowMessageCard
import app.util6.ShowPlayerViewModelScreen
import app.util6.ShowScreenWithViewModel

/** Runs one of UiUtilsKt's screens again with the same two arguments: ShowMessageCard (kind 13),
 *  ShowPlayerViewModelScreen (14), ShowMainContent (15), ShowScreenWithViewModel (16),
 *  ShowBackgroundCard (11). */
class e_2(val first: Any?, val second: Any?, val changed: Int, val kind: Int) : (R2.n, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: R2.n, flags: Int) = when (kind) {
        // Each branch passes changed with bit 0 set, so a stored mask of 6 goes out as 7; any kind
        // outside 13 to 16 reaches ShowBackgroundCard.
        13 -> ShowMessageCard(first as String, second as () -> Unit, composer, changed or 1)
        14 -> ShowPlayerViewModelScreen(first as bd.a_2, second as v1.r?, composer, changed or 1)
        15 -> ShowMainContent(first as x1.u_2, second as (Any?) -> Unit, composer, changed or 1)
        16 -> ShowScreenWithViewModel(first as bd.a_2, second as y1.d_2?, composer, changed or 1)
        else -> ShowBackgroundCard(first as bd.a_2, second as q1.s_2?, composer, changed or 1)
    }
}

/** AppCommonDialog under its R8 name: title, message, confirm and dismiss labels, and the two handlers. */
object q_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        title: Int, message: app.common.TextResource, confirm: Int, dismiss: Int?, icon: Any?, modifier: Any?, flag: Boolean,
        onConfirmation: () -> Unit, onDismissRequest: () -> Unit, composer: R2.n, changed: Int, defaults: Int,
    ) {
        val dialog: @androidx.compose.runtime.Composable () -> Unit = {
            app.dialogs.AppCommonDialog(title, message, confirm, dismiss, onDismissRequest, onConfirmation)
        }
        // The dialog block runs on the given composer with a changed value of 0, and
        // AppCommonDialog receives the dismiss handler before the confirm handler.
        androidx.compose.runtime.asBlock(dialog)(composer, 0)
    }
}
